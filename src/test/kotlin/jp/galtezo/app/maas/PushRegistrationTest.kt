/*
 * Checks push registration at start. With TestApp's FCM token set, the token is stored in the
 * preferences, the local server records it under the device UUID, and the endpoint the server
 * returns is stored together with an update-day key. With MAAS_FCM_TOKEN emptied through
 * withSettings, nothing is stored or registered.
 */
package jp.galtezo.app.maas

import app.config.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: at start the push token is stored and registered (POST app), and the endpoint handed back is stored. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {

    @Test
    fun startRegistersTheTokenAndStoresTheEndpoint() {
        TestApp.start()
        val prefs = SharedPreferenceManager.getInstance()!!
        // The wait ends only when both the endpoint and the update-day key exist, so every assert
        // below reads settled values.
        TestApp.idleUntil { prefs.getEndpoint() != null && prefs.preferences.contains("push token update day") }
        val uuid = prefs.getUUID()
        assertEquals(TestApp.FCM_TOKEN, prefs.getToken())
        assertEquals(TestApp.FCM_TOKEN, TestApp.server.appTokens()[uuid])
        assertEquals(TestApp.server.endpointFor(uuid), prefs.getEndpoint())
        assertNotNull(prefs.preferences.getString("push token update day", null))
    }

    @Test
    fun withoutATokenNothingIsRegistered() {
        TestApp.withSettings("MAAS_FCM_TOKEN" to "") {
            TestApp.start()
            // The condition never holds, so this simply runs the looper for one second, giving any
            // registration time to happen before its absence is checked.
            TestApp.idleUntil(1000) { false }
            val prefs = SharedPreferenceManager.getInstance()!!
            assertNull(prefs.getToken())
            assertNull(prefs.getEndpoint())
            assertFalse(TestApp.server.appTokens().containsKey(prefs.getUUID()))
        }
    }
}
