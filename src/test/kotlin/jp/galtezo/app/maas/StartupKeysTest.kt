/*
 * Checks that start-up copies the API key, payment API key and client id, which TestApp supplies
 * through the MAAS_* settings, into SharedPreferenceManager. When all three settings are empty,
 * none of them is stored, and send_log events of type E0001, E0002 and E0003 are logged to
 * analytics instead.
 */
package jp.galtezo.app.maas

import app.config.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.firebase.ShadowFirebaseAnalytics

/** J3: at start the keys of the native library are copied into the preferences. */
@RunWith(RobolectricTestRunner::class)
class StartupKeysTest {

    @Test
    fun startStoresTheNativeKeys() {
        TestApp.start()
        val prefs = SharedPreferenceManager.getInstance()!!
        // The wait covers all three stored values before any assert runs.
        TestApp.idleUntil { prefs.apiKey() != null && prefs.getCustomerClient() != null && prefs.preferences.contains("payment api key") }
        assertEquals(TestApp.API_KEY, prefs.apiKey())
        assertEquals(TestApp.PAYMENT_API_KEY, prefs.preferences.getString("payment api key", null))
        assertEquals(TestApp.CLIENT_ID, prefs.getCustomerClient())
    }

    @Test
    fun missingKeysAreReportedInsteadOfStored() {
        TestApp.withSettings("MAAS_API_KEY" to "", "MAAS_PAYMENT_API_KEY" to "", "MAAS_CLIENT_ID" to "") {
            ShadowFirebaseAnalytics.events.clear()
            TestApp.start()
            // Collects the type of each send_log event into a set, so repeated reports of the same
            // code count once. The wait ends at three distinct codes.
            val logs = { ShadowFirebaseAnalytics.events.filter { it.first == "send_log" }.map { it.second.getString("type") }.toSet() }
            TestApp.idleUntil { logs().size == 3 }
            assertEquals(setOf("E0001", "E0002", "E0003"), logs())
            val prefs = SharedPreferenceManager.getInstance()!!
            assertNull(prefs.apiKey())
            assertNull(prefs.preferences.getString("payment api key", null))
            assertNull(prefs.getCustomerClient())
        }
    }
}
