/*
 * Waits for startup to store a push endpoint, then calls clearAppData. It then looks in
 * TestApp.server's request log for a DELETE whose URI ends in app/ plus the device UUID. Finally,
 * it checks that the stored endpoint and user id are gone.
 */
package app.ui.actions

import app.config.SharedPreferenceManager
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: clearing the app data deletes the push endpoint on the server and the stored data. */
@RunWith(RobolectricTestRunner::class)
class ClearAppDataTest {

    @Test
    fun clearAppDataDeletesThePushEndpoint() {
        val activity = TestApp.start()
        val prefs = SharedPreferenceManager.getInstance()
        TestApp.idleUntil { !prefs.getEndpoint().isNullOrEmpty() }
        // The UUID is read before clearing, so the expected path does not depend on what the clear
        // leaves stored.
        val uuid = prefs.getUUID()
        // As a lambda, the check scans the server's request log afresh each time it is called.
        val deleted = { TestApp.server.requests().any { it.method() == "DELETE" && it.uri().endsWith("app/$uuid") } }

        TestApp.bridge(activity).clearAppData()
        TestApp.idleUntil { deleted() }

        assertTrue(deleted())
        assertNull(prefs.getEndpoint())
        assertNull(prefs.getUserId())
    }
}
