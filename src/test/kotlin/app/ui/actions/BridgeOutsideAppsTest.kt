/*
 * Checks that launchBrowser opens the given URL. It also checks that launchTaxiApp falls back to
 * the store's details page when nothing resolves the taxi link. Last, setAnalyticsLogEvent and
 * setUserId must reach the Firebase Analytics shadow, while an event with bad JSON is dropped.
 */
package app.ui.actions

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.firebase.ShadowFirebaseAnalytics

/** J9, J10: outside apps and analytics from the page. */
@RunWith(RobolectricTestRunner::class)
class BridgeOutsideAppsTest {

    @Test
    fun browserAndTheStoreWhenTheTaxiAppIsMissing() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        // The store details URL the fallback must open.
        val store = "https://play.google.com/store/apps/details?id=com.dena.automotive.taxibell"
        // Only the store handles web links here; nothing handles the taxi app's link.
        val storeApp = ComponentName("com.android.vending", "com.android.vending.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(storeApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(storeApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        // With checkActivities on, startActivity throws for any intent no activity resolves, so an
        // unhandled taxi link cannot pass as started.
        shadowOf(activity.application).checkActivities(true)

        bridge.launchBrowser("https://example.org/a")
        assertEquals("https://example.org/a", shadowOf(activity).nextStartedActivity.dataString)
        bridge.launchTaxiApp("taxiapp://open")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(store, next.dataString)
        // The fallback intent names the store's package explicitly.
        assertEquals("com.android.vending", next.`package`)
    }

    @Test
    fun analyticsEventsAndUserId() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        // The shadow's events list is shared across tests, so it is cleared before recording.
        ShadowFirebaseAnalytics.events.clear()

        // Params come as an array of key/param pairs, and each becomes a Bundle string entry, here
        // item = day-pass.
        bridge.setAnalyticsLogEvent("ticket_buy", """{"params":[{"key":"item","param":"day-pass"}]}""")
        bridge.setAnalyticsLogEvent("broken", "not json")
        bridge.setUserId("user-9")

        // Only ticket_buy was recorded; the event whose params are not JSON was never logged.
        assertEquals(listOf("ticket_buy"), ShadowFirebaseAnalytics.events.map { it.first })
        assertEquals("day-pass", ShadowFirebaseAnalytics.events[0].second.getString("item"))
        // setUserId also sets the analytics user id.
        assertEquals("user-9", ShadowFirebaseAnalytics.userId)
        assertTrue(bridge.getUserId() == "user-9")
    }
}
