/*
 * Each test opens the screen through the bridge's transitionSpotDetail with a spot id and polls
 * until the fragment tagged "native" shows the fetched detail. Only then does it read the views,
 * the intents started by clicks, the home web view's URL and the markers and zoom recorded by
 * MapStandIn. Spot 105 has every field filled; spot 216 has no phone number or site. The last test
 * checks how a cancelled detail request ends.
 */
package app.maas.coroutines

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.EnvConfig
import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.maps.MapStandIn

/** J23: the ad-spot detail screen opened by the page's bridge (transitionSpotDetail), against the local API server. */
@RunWith(RobolectricTestRunner::class)
class AdsSpotDetailFragmentTest {
    @Before
    fun setUp() {
        // Installed before each test so that the map the fragment creates records markers and zoom
        // for MapStandIn.last() to read.
        MapStandIn.install()
    }

    /**
     * The safe cast yields null both when no fragment carries the tag and when another screen
     * holds it, which lets the close check at the end of the button test wait for null.
     */
    private fun spot(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("native") as? AdsSpotDetailFragment

    private fun open(activity: MainActivity, spotId: Int): AdsSpotDetailFragment {
        TestApp.bridge(activity).transitionSpotDetail(spotId)
        // The detail arrives asynchronously from the local server, so asserts made before these
        // views are filled would read empty text.
        TestApp.idleUntil {
            val f = spot(activity)
            f != null && f.articleTitle.text.isNotEmpty() && f.imageViewPager.adapter != null && f.categoryText.text.isNotEmpty()
        }
        return spot(activity)!!
    }

    @Test
    fun theSpotShowsItsFieldsImagesIconsAndMarker() {
        val activity = TestApp.start()
        val f = open(activity, 105)
        // The option icons and the marker load after the text, so they get their own wait.
        TestApp.idleUntil { f.adsOptionIcon1.drawable != null && f.adsOptionIcon2.drawable != null && MapStandIn.last()?.shown()?.isNotEmpty() == true }
        assertEquals("Corner Bakery", f.articleTitle.text.toString())
        assertEquals("Fresh bread every morning.", f.spotContentsText.text.toString())
        assertEquals("1-2 Sample Town North", f.spotAddressText.text.toString())
        assertEquals("000-0000-0001", f.spotTelText.text.toString())
        assertEquals("7:00-18:00", f.spotBusinessHoursText.text.toString())
        assertEquals("Monday", f.spotRegularHolidayText.text.toString())
        assertEquals("Corner Bakery site", f.spotAdUrlText.text.toString())
        assertEquals("Food", f.categoryText.text.toString())
        // Two images in the pager, one indicator tab each.
        assertEquals(2, f.imageViewPager.adapter!!.itemCount)
        assertEquals(2, f.indicator.tabCount)
        // Option icons 1 and 2 are loaded; the spot has no third one.
        assertNotNull(f.adsOptionIcon1.drawable)
        assertNotNull(f.adsOptionIcon2.drawable)
        assertNull(f.adsOptionIcon3.drawable)
        val marker = MapStandIn.last()!!.shown().single()
        assertEquals(34.6609, marker.position.latitude, 1e-9)
        assertEquals(135.5158, marker.position.longitude, 1e-9)
    }

    @Test
    fun eachButtonStartsItsIntentOrPage() {
        val activity = TestApp.start()
        val f = open(activity, 105)
        // Registering an activity that resolves the dial intent lets the package manager find a
        // handler for it under Robolectric.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0001"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        // The shadow application queues each started activity; nextStartedActivity takes them in
        // order, so the phone click must be read before the site click.
        val app = shadowOf(activity.application)

        f.spotTelText.performClick()
        val call = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:000-0000-0001", call.dataString)

        f.spotAdUrlText.performClick()
        val site = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://example.org/bakery", site.dataString)

        // Route search: the page is asked to set the spot as a point of interest.
        f.goButton.performClick()
        // The route search does not start an activity; it loads a page in the home web view, so
        // the test waits on that view's last URL.
        TestApp.idleUntil { shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl?.contains("/routesearch/set-poi?data=") == true }
        val page = shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl!!
        assertTrue(page.startsWith(EnvConfig.baseUrl + "/routesearch/set-poi?data="))
        // The data parameter carries the spot's name and latitude.
        assertTrue(page.contains("Corner Bakery") && page.contains("34.6609"))

        // Zoom buttons step the map's zoom; header back closes the screen.
        val again = open(activity, 105)
        TestApp.idleUntil { MapStandIn.last()?.shown()?.isNotEmpty() == true }
        // The zoom is recorded first, so the steps are relative: a start of 15 should read 16
        // after zoom up and 15 again after zoom out, within 1e-3.
        val zoom = MapStandIn.last()!!.zoom
        again.zoomUpButton.performClick()
        TestApp.idleUntil { MapStandIn.last()!!.zoom > zoom }
        assertEquals(zoom + 1, MapStandIn.last()!!.zoom, 1e-3f)
        again.zoomOutButton.performClick()
        TestApp.idleUntil { MapStandIn.last()!!.zoom < zoom + 1 }
        assertEquals(zoom, MapStandIn.last()!!.zoom, 1e-3f)
        again.leftButton.performClick()
        // After the back button the safe cast in spot() finds no fragment of this type under the
        // tag.
        TestApp.idleUntil { spot(activity) == null }
        assertNull(spot(activity))
    }

    @Test
    fun aSpotWithoutPhoneOrSiteHidesThoseRows() {
        val activity = TestApp.start()
        val f = open(activity, 216)
        assertEquals("Bike Repair Shop", f.articleTitle.text.toString())
        assertEquals(View.GONE, f.spotTelText.visibility)
        assertEquals(View.GONE, f.spotTelImage.visibility)
        assertEquals(View.GONE, f.spotAdUrlText.visibility)
        assertEquals(View.GONE, f.spotAdUrlImage.visibility)
        // This spot has only one image, so the pager holds a single page.
        assertEquals(1, f.imageViewPager.adapter!!.itemCount)
    }

    @Test
    fun leavingDuringTheDetailRequestReportsNoError() {
        val f = open(TestApp.start(), 105)
        // The log is cleared so that only lines written after the screen opened are searched.
        ShadowLog.clear()
        // the screen's scope is cancelled while the detail request is on its way
        val job = f.lifecycleScope.launch { adsDetailContinuation(f) }
        job.cancel()
        TestApp.idleUntil { job.isCompleted }
        // A cancellation must not be logged under the app's tag as the detail error.
        assertTrue(ShadowLog.getLogsForTag("MaaS").none { it.msg == "getAdsDetail error" })
    }
}
