/*
 * Calls the bridge's shell-control methods and waits with TestApp.idleUntil for their effects on
 * MainActivity. These cover footer visibility and position, header color, window brightness and
 * FLAG_SECURE. They also cover menu and error dialog fragments, the home fragment's WebView, and
 * native route map fragments under the tag "native". Several calls are often queued before a
 * single wait on the effect of one of them, so the asserts rely on the others having been applied
 * by then.
 */
package app.ui.actions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import app.config.EnvConfig
import app.maas.coroutines.RouteSearchMapFragment
import app.maas.coroutines.RouteSharecyclePortMapFragment
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the page steering the shell. */
@RunWith(RobolectricTestRunner::class)
class BridgeShellControlTest {

    @Test
    fun footerHeaderBrightnessAndScreenshots() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)

        bridge.changeFooterVisibility(false)
        // The effect lands on the main looper, so the test waits for it before asserting.
        TestApp.idleUntil { activity.tabView!!.visibility == View.GONE }
        assertEquals(View.GONE, activity.tabView!!.visibility)
        bridge.changeFooterVisibility(true)
        // Position 2 selects the footer_ads tab.
        bridge.changeFooterPosition(2)
        // "#FF0000" becomes a ColorDrawable of Color.RED on the header.
        bridge.changeHeaderColor("#FF0000")
        // true sets the window brightness to full, 1f.
        bridge.setScreenBrightness(true)
        // true adds FLAG_SECURE to the window flags.
        bridge.restrictScreenshot(true)
        // Only the brightness is awaited; the footer, header and secure flag asserted below are
        // assumed to be applied by then.
        TestApp.idleUntil { activity.window.attributes.screenBrightness == 1f }

        assertEquals(View.VISIBLE, activity.tabView!!.visibility)
        assertTrue(activity.findViewById<View>(R.id.footer_ads)!!.isSelected)
        assertEquals(Color.RED, (activity.findViewById<View>(R.id.header)!!.background as ColorDrawable).color)
        assertEquals(1f, activity.window.attributes.screenBrightness)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun menuOpensAndCloses() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)

        bridge.launchMenu()
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("menu") != null }
        // An open menu counts as a sub page, and closing it clears that state.
        assertTrue(activity.isSubPageOpen)
        bridge.closeMenu()
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("menu") == null }
        assertFalse(activity.isSubPageOpen)
    }

    @Test
    fun errorDialogsFromThePage() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)

        // Code 3 opens the "not login" dialog and code 0 the "error" dialog; both stay open, and
        // waiting for the second is taken to cover the first.
        bridge.showErrorDialog(3)
        bridge.showErrorDialog(0)
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("error") != null }

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("not login"))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("error"))
    }

    @Test
    fun pageLoadingHistoryAndWebTransitions() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        val home = activity.home()

        bridge.stopLoading()
        TestApp.idleUntil { home.webView.visibility == View.VISIBLE }
        // stopLoading shows the WebView again and leaves the page marked not ready.
        assertFalse(home.isPageReady)
        bridge.clearWebViewHistory()
        // clearWebViewHistory sets clearHistoryPending and hides the WebView.
        TestApp.idleUntil { home.clearHistoryPending }
        assertEquals(View.INVISIBLE, home.webView.visibility)

        val url = EnvConfig.baseUrl + "/sharecycle/detail/42"
        // Type 3 with a path loads that path under EnvConfig.baseUrl, here the URL built above.
        bridge.transitionWebView(3, "/sharecycle/detail/42")
        TestApp.idleUntil { shadowOf(home.webView).lastLoadedUrl == url }
        assertEquals(url, shadowOf(home.webView).lastLoadedUrl)
    }

    @Test
    fun routeMapsOpenWithThePagesPoints() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        val manager = activity.supportFragmentManager
        // The points stay JSON strings and reach the fragment arguments unchanged.
        val start = """{"latitude":35.68,"longitude":139.76}"""
        val goal = """{"latitude":35.69,"longitude":139.70}"""

        bridge.transitionRouteSearchMap(start, goal, "V-1")
        TestApp.idleUntil { manager.findFragmentByTag("native") is RouteSearchMapFragment }
        val search = manager.findFragmentByTag("native")!!.requireArguments()
        assertEquals(listOf(start, goal, "V-1"), listOf("DEPARTURE_POINT", "ARRIVE_POINT", "VIEW_ID").map { search.getString(it) })
        // Opening the route search map hides the footer.
        assertEquals(View.GONE, activity.tabView!!.visibility)

        // The search map is popped so that the port map is the one found under the tag "native".
        manager.popBackStack()
        bridge.transitionRouteSharecyclePortMap(goal, "V-2")
        TestApp.idleUntil { manager.findFragmentByTag("native") is RouteSharecyclePortMapFragment }
        val port = manager.findFragmentByTag("native")!!.requireArguments()
        assertEquals(listOf(goal, "V-2"), listOf("ROUTE_SHARECYCLE_PORT_POINT", "VIEW_ID").map { port.getString(it) })
    }
}
