/*
 * Drives MainActivity after TestApp.start and checks the start screen: the home WebView loads the
 * server root, the footer is shown, the header is hidden and the home tab is selected. Each footer
 * tab then loads its URL into the same home WebView and moves the selection to itself. A second
 * test checks that the web view container's bottom margin equals the footer height the activity
 * measured.
 */
package jp.galtezo.app.maas

import android.view.View
import app.config.EnvConfig
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the start screen (home web app, footer tabs, header). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsHomePageAndFooterTabsSwitchPages() {
        val activity = TestApp.start()
        val webView = TestApp.homeWebView(activity)!!
        // The root is the local server's base URL plus a slash, because TestApp sets maas.baseUrl
        // to server.baseUrl() before EnvConfig loads.
        assertEquals(TestApp.server.baseUrl() + "/", shadowOf(webView).lastLoadedUrl)
        val footer = activity.findViewById<View>(R.id.footer)!!
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.header)!!.visibility)
        assertTrue(activity.findViewById<View>(R.id.footer_home)!!.isSelected)

        activity.findViewById<View>(R.id.footer_ticket)!!.performClick()
        // A tab click loads asynchronously, so the looper runs until the loaded URL changes. The
        // assert after it checks that EnvConfig.ticketUrl resolves to /ticket/my on the local
        // server.
        TestApp.idleUntil { shadowOf(webView).lastLoadedUrl == EnvConfig.ticketUrl }
        assertEquals(TestApp.server.baseUrl() + "/ticket/my", shadowOf(webView).lastLoadedUrl)
        assertTrue(activity.findViewById<View>(R.id.footer_ticket)!!.isSelected)
        assertFalse(activity.findViewById<View>(R.id.footer_home)!!.isSelected)

        activity.findViewById<View>(R.id.footer_ads)!!.performClick()
        TestApp.idleUntil { shadowOf(webView).lastLoadedUrl == EnvConfig.adsUrl }
        assertEquals(EnvConfig.adsUrl, shadowOf(webView).lastLoadedUrl)

        activity.findViewById<View>(R.id.footer_home)!!.performClick()
        TestApp.idleUntil { shadowOf(webView).lastLoadedUrl == EnvConfig.rootUrl }
        assertEquals(EnvConfig.rootUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun footerHeightIsKeptFreeBelowTheWebViews() {
        val activity = TestApp.start()
        // tabHeight is known only after layout, so the test waits for it to become positive before
        // comparing it with the margin.
        TestApp.idleUntil { activity.tabHeight > 0 }
        val container = activity.findViewById<View>(R.id.fragment_web_view)!!
        assertTrue(activity.tabHeight > 0)
        assertEquals(activity.tabHeight, (container.layoutParams as android.view.ViewGroup.MarginLayoutParams).bottomMargin)
    }
}
