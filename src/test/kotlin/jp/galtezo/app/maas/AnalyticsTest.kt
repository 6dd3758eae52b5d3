/*
 * Checks that shell actions are logged to ShadowFirebaseAnalytics.events, a list of (event name,
 * Bundle) pairs. A footer tab tap logs select_content, and closing the menu sub page with the
 * header left button logs a screen_view for the home screen. The list is cleared after start so
 * that start-up events do not count.
 */
package jp.galtezo.app.maas

import android.view.View
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.firebase.ShadowFirebaseAnalytics

/** J10: the shell's screens and buttons are logged to Firebase Analytics. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun footerTapsAndMenuCloseAreLogged() {
        val activity = TestApp.start()
        ShadowFirebaseAnalytics.events.clear()

        activity.findViewById<View>(R.id.footer_ticket)!!.performClick()
        // single() fails if the tap logged no event or more than one, so each tap must log exactly
        // one event.
        val select = ShadowFirebaseAnalytics.events.single()
        assertEquals("select_content", select.first)
        assertEquals("FOOTER-TICKET", select.second.getString("item_id"))
        assertEquals("button", select.second.getString("content_type"))

        activity.onMenuRequested(true)
        TestApp.idleUntil { activity.isSubPageOpen }
        activity.findViewById<View>(R.id.header_image_button_left)!!.performClick()
        val screen = ShadowFirebaseAnalytics.events.last()
        assertEquals("screen_view", screen.first)
        assertEquals("MAAS-COMMON-HOME", screen.second.getString("screen_name"))
    }
}
