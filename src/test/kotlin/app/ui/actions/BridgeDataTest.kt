/*
 * Reads the bridge's data getters once startup has stored the API key, client and token in
 * SharedPreferenceManager, and checks that each setter round-trips through its getter. It then
 * covers the payment-key fallback after the stored key is removed. Last, it checks the unread
 * count, which also broadcasts a launcher badge intent.
 */
package app.ui.actions

import app.config.SharedPreferenceManager
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6: the data calls of the page. */
@RunWith(RobolectricTestRunner::class)
class BridgeDataTest {

    @Test
    fun keysVersionsAndIdsForThePage() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        val prefs = SharedPreferenceManager.getInstance()
        // Startup stores these values in the background, so the getters are read only once all
        // three are present.
        TestApp.idleUntil { prefs.getMaasApiKey() != null && prefs.getCustomerClient() != null && prefs.getToken() != null }

        assertEquals("1.0", bridge.getAppVersion())
        assertEquals(100270322L, bridge.getVersionCode())
        assertEquals(TestApp.API_KEY, bridge.getApiKey())
        assertEquals(TestApp.PAYMENT_API_KEY, bridge.getPaymentApiKey())
        assertEquals(TestApp.CLIENT_ID, bridge.getCustomerClient())
        assertEquals(TestApp.FCM_TOKEN, bridge.getToken())
        val uuid = bridge.getUUID()
        assertTrue(uuid.isNotEmpty())
        // The UUID stays the same across calls rather than being regenerated.
        assertEquals(uuid, bridge.getUUID())
        bridge.setUserId("user-1")
        assertEquals("user-1", bridge.getUserId())
        bridge.setReadLatestNotificationId(42)
        // The id is stored from an Int but read back as a String.
        assertEquals("42", bridge.getReadLatestNotificationId())
        assertTrue(bridge.getWebViewIsFront())
    }

    @Test
    fun paymentKeyFallsBackToTheNativeKeyNotItsJson() {
        val activity = TestApp.start()
        val prefs = SharedPreferenceManager.getInstance()
        // Waiting for the startup write first keeps it from restoring the key after the removal
        // below.
        TestApp.idleUntil { !prefs.preferences.getString("payment api key", null).isNullOrEmpty() }
        prefs.preferences.edit().remove("payment api key").commit()

        // With the preference gone, the getter returns the native TestApp.PAYMENT_API_KEY rather
        // than any JSON form of it.
        assertEquals(TestApp.PAYMENT_API_KEY, TestApp.bridge(activity).getPaymentApiKey())
    }

    @Test
    fun unreadCountSetsTheLauncherBadge() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)

        bridge.setUnreadNotificationNumber(0) // no notification ids stored yet
        bridge.setUnreadNotificationNumber(3)

        assertEquals(3, bridge.getUnreadNotificationNumber())
        val badge = shadowOf(activity.application).broadcastIntents
            .last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        assertEquals(3, badge.getIntExtra("badge_count", -1))
        assertEquals("jp.galtezo.app.maas.MainActivity", badge.getStringExtra("badge_count_class_name"))
        bridge.resetUnreadNotificationNumber()
        // Resetting brings the stored count back to 0.
        assertEquals(0, bridge.getUnreadNotificationNumber())
    }
}
