/*
 * Opens the menu sub page through the home page's Android bridge and closes it either through the
 * bridge or with the header left button. It checks the fragment tagged "menu", isSubPageOpen, the
 * header's visibility and the menu WebView's URL. menu() looks the fragment up by tag, so null
 * means the fragment has been removed.
 */
package jp.galtezo.app.maas

import android.view.View
import android.webkit.WebView
import app.config.EnvConfig
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: the page opens and closes the menu sub page; the header back button closes it too. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    private fun menu(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("menu")

    @Test
    fun pageOpensAndClosesTheMenu() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)

        bridge.launchMenu()
        // Waiting for the view rather than only the fragment means web_view_menu is already
        // inflated when findViewById runs below.
        TestApp.idleUntil { menu(activity)?.view != null }
        assertTrue(activity.isSubPageOpen)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header)!!.visibility)
        val menuWebView = activity.findViewById<WebView>(R.id.web_view_menu)!!
        assertEquals(EnvConfig.menuUrl, shadowOf(menuWebView).lastLoadedUrl)

        bridge.closeMenu()
        // The fragment is removed asynchronously, so the looper runs until the tag lookup returns
        // null.
        TestApp.idleUntil { menu(activity) == null }
        assertNull(menu(activity))
        assertFalse(activity.isSubPageOpen)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.header)!!.visibility)
    }

    @Test
    fun headerBackClosesTheMenu() {
        val activity = TestApp.start()
        TestApp.bridge(activity).launchMenu()
        TestApp.idleUntil { menu(activity)?.view != null }

        activity.findViewById<View>(R.id.header_image_button_left)!!.performClick()
        TestApp.idleUntil { menu(activity) == null }
        assertNull(menu(activity))
        assertFalse(activity.isSubPageOpen)
    }
}
