/*
 * Each test opens the port map through the bridge's transitionSharecyclePortMap, whose first
 * argument selects a port id, whose second is a reserve id and whose third is a location as JSON.
 * It then waits until the fragment's job has completed and pins for three distinct port names are
 * shown. Pins and the camera target are read from MapStandIn, the icons through the resource id
 * each bitmap was created from, favourites from the local server and pages from the home web view.
 * The ports are Riverside Port (P001), Hill Road Port (P002, drawn with the disabled pin) and
 * Harbour Port (P003). Later tests send more bridge calls to the open map, swipe its bottom sheet
 * and feed failing requests.
 */
package app.maas.coroutines

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.config.EnvConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import jp.galtezo.app.maas.connect.net.base.BaseApi
import jp.galtezo.app.maas.views.BaseFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.maps.MapStandIn

/** J19: the share-cycle port map opened by the page's bridge, against the local API server and the map stand-in. */
@RunWith(RobolectricTestRunner::class)
class SharecyclePortMapFragmentTest {
    @Before
    fun setUp() {
        // Installed before each test so that the map the fragment creates records pins, clicks and
        // the camera for MapStandIn.last().
        MapStandIn.install()
    }

    /**
     * The safe cast yields null while no port map holds the "native" tag.
     */
    private fun portMap(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("native") as? SharecyclePortMapFragment

    private fun open(activity: MainActivity, reserveId: String = ""): SharecyclePortMapFragment {
        // Only the reserve id varies between calls; an empty reserve id changes what the action
        // button opens.
        TestApp.bridge(activity).transitionSharecyclePortMap("", reserveId, "", "MAAS-COMMON-HOME")
        // Both onMapReady's coroutine and the port request place the pins, so a port can have two pins. The port request
        // ends by re-selecting a selected port, so the test waits for it to end before it taps a pin.
        TestApp.idleUntil {
            // Distinct titles are counted because a port can have two pins.
            portMap(activity)?.job?.isCompleted == true && MapStandIn.last()?.shown()?.map { it.title }?.toSet()?.size == 3
        }
        return portMap(activity)!!
    }

    /**
     * Robolectric's bitmap shadow reports the drawable resource a bitmap was decoded from, which
     * identifies the icon shown.
     */
    private fun resId(bitmap: Bitmap?) = shadowOf(bitmap).createdFromResId

    /**
     * Yields null when the view shows nothing or a drawable that is not a bitmap.
     */
    private fun icon(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap?.let { resId(it) }

    private fun photo(fragment: SharecyclePortMapFragment) = (fragment.portDetailPhoto.drawable as? BitmapDrawable)?.bitmap

    private fun tap(fragment: SharecyclePortMapFragment, name: String) {
        val map = MapStandIn.last()!!
        map.click(map.shown().first { it.title == name })
        // A tap is complete only when the detail names the tapped port and its photo has loaded.
        TestApp.idleUntil { fragment.portDetail?.port_name == name && photo(fragment) != null }
    }

    @Test
    fun portsArePinnedAndATappedPinShowsItsDetail() {
        val activity = TestApp.start()
        val fragment = open(activity)
        val pins = MapStandIn.last()!!.shown().associateBy { it.title }
        assertEquals(R.drawable.ic_sharecycle_port_pin, resId(pins["Riverside Port"]!!.iconBitmap()))
        // A port drawn as disabled gets its own pin resource.
        assertEquals(R.drawable.ic_sharecycle_port_disabled_pin, resId(pins["Hill Road Port"]!!.iconBitmap()))

        tap(fragment, "Riverside Port")
        assertEquals("Riverside Port", fragment.portDetailNameText.text.toString())
        assertEquals(R.drawable.ic_sharecycle_port_pin, icon(fragment.portIconImage))
        assertNotNull(photo(fragment))
        // Selecting a port loads its search page in the detail web view, the port id appended as a
        // path segment.
        assertEquals(EnvConfig.shareCyclePortSearchUrl + "/P001", shadowOf(fragment.webViewFragment.webView).lastLoadedUrl)

        // The route button opens the walking route to the selected port.
        fragment.requireView().findViewById<android.view.View>(R.id.port_detail_route_button)!!.performClick()
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("native") is RouteSharecyclePortMapFragment }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("native") is RouteSharecyclePortMapFragment)
    }

    @Test
    fun favouriteOnThenOffReachesTheServer() {
        val activity = TestApp.start()
        val fragment = open(activity)
        tap(fragment, "Harbour Port")
        TestApp.idleUntil { fragment.favorites != null }
        // A favourite port is stored on the server with type "port" and its code.
        fun saved() = TestApp.server.favorites().any { it["type"].asString == "port" && it["code"].asString == "P003" }

        fragment.favoriteButton.performClick()
        // The request and the icon change both finish asynchronously, so both are awaited.
        TestApp.idleUntil { saved() && icon(fragment.favoriteButton) == R.drawable.ic_favorite_on }
        assertTrue(saved())
        assertEquals(R.drawable.ic_favorite_on, icon(fragment.favoriteButton))
        // the local entry carries the address that was posted
        assertEquals("7-9 Sample Town East", fragment.favorites!!.single { it.code == "P003" }.address)

        // A second click deletes the favourite and switches the icon back.
        fragment.favoriteButton.performClick()
        TestApp.idleUntil { !saved() && icon(fragment.favoriteButton) == R.drawable.ic_favorite_off }
        assertTrue(!saved())
        assertEquals(R.drawable.ic_favorite_off, icon(fragment.favoriteButton))
    }

    @Test
    fun openingWithAPortIdSelectsThatPort() {
        val activity = TestApp.start()
        TestApp.bridge(activity).transitionSharecyclePortMap("P003", "", "", "")
        TestApp.idleUntil { portMap(activity)?.portDetail?.port_id == "P003" }
        assertEquals("Harbour Port", portMap(activity)!!.portDetailNameText.text.toString())
        // Opening with a port id also moves the camera to that port.
        assertEquals(34.654, MapStandIn.last()!!.target.latitude, 1e-9)
    }

    @Test
    fun theBridgeReusesTheOpenMapToSelectAPortOrALocation() {
        val activity = TestApp.start()
        val fragment = open(activity)
        // A bridge call while the map is open selects the port in the same fragment instead of
        // opening a new one.
        TestApp.bridge(activity).transitionSharecyclePortMap("P002", "", "", "")
        TestApp.idleUntil { fragment.portDetail?.port_id == "P002" }
        assertSame(fragment, portMap(activity))
        assertEquals("Hill Road Port", fragment.portDetailNameText.text.toString())
        assertEquals(R.drawable.ic_sharecycle_port_disabled_pin, icon(fragment.portIconImage))

        // A location without a port id only moves the camera to the given coordinates.
        TestApp.bridge(activity).transitionSharecyclePortMap("", "", "{\"latitude\":34.7,\"longitude\":135.6}", "")
        TestApp.idleUntil { MapStandIn.last()!!.target.latitude == 34.7 }
        assertEquals(135.6, MapStandIn.last()!!.target.longitude, 1e-9)

        // An id that is not in the port list shows the "port not found" dialog.
        TestApp.bridge(activity).transitionSharecyclePortMap("P999", "", "", "")
        TestApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun theListAndActionButtonsOpenTheirPages() {
        val activity = TestApp.start()
        open(activity).requireView().findViewById<android.view.View>(R.id.button_keyword)!!.performClick()
        // The keyword button loads the port list search in the home web view.
        TestApp.idleUntil { shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl == EnvConfig.shareCyclePortsSearchUrl }
        assertEquals(EnvConfig.shareCyclePortsSearchUrl, shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl)

        open(activity).requireView().findViewById<android.view.View>(R.id.button_sharecycle_action)!!.performClick()
        // Without a reserve id the action button opens the ID input page.
        TestApp.idleUntil { shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl == EnvConfig.shareCycleInputIdUrl }
        assertEquals(EnvConfig.shareCycleInputIdUrl, shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl)

        // With reserve id R7 the same button opens that reservation's detail page instead.
        open(activity, reserveId = "R7").requireView().findViewById<android.view.View>(R.id.button_sharecycle_action)!!.performClick()
        val detail = EnvConfig.baseUrl + "/sharecycle/detail/R7"
        TestApp.idleUntil { shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl == detail }
        assertEquals(detail, shadowOf(TestApp.homeWebView(activity)).lastLoadedUrl)
    }

    @Test
    fun swipingTheSheetHandleExpandsAndCollapsesTheDetail() {
        val activity = TestApp.start()
        val fragment = open(activity)
        tap(fragment, "Riverside Port")
        // The first layout of the filled sheet collapses it; the swipes start once that layout is done.
        TestApp.idleUntil {
            // Swipes are only sent once no layout is pending, or that layout would collapse the
            // sheet over the swipe's result.
            fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && !fragment.requireView().rootView.isLayoutRequested
        }
        val handle = fragment.requireView().findViewById<android.view.View>(R.id.port_detail_handle_item)!!
        fun swipe(fromY: Float, toY: Float) {
            // Each swipe is only a DOWN and, 10 ms later, an UP with no MOVE in between; 600 to
            // 100 moves up and expands the sheet.
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, fromY, 0))
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, toY, 0))
        }
        swipe(600f, 100f)
        TestApp.idleUntil { fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.bottomSheetBehavior.state)
        // The map area is hidden while the sheet is expanded and shown again once it collapses.
        assertEquals(android.view.View.GONE, fragment.mapWrapArea.visibility)
        swipe(100f, 600f)
        TestApp.idleUntil { fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.bottomSheetBehavior.state)
        assertEquals(android.view.View.VISIBLE, fragment.mapWrapArea.visibility)
    }

    @Test
    fun aFailedPortDetailRequestShowsTheErrorDialog() {
        val activity = TestApp.start()
        // a port that the server no longer knows: its detail request fails
        open(activity).onSharecyclePortSelected("P999")
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("api error") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("api error"))
    }

    @Test
    fun theDistanceToAPortWhereTheUserStandsIsZero() {
        val fragment = open(TestApp.start())
        // at this latitude rounding puts the cosine sum just above 1
        fragment.currentPoint = BaseFragment.PointData(34.6587, 135.517)
        // The user stands exactly on the port, so the distance must read as zero metres.
        fragment.updateDistance(BaseApi.Position(34.6587, 135.517))
        assertEquals("0m", fragment.portDetailDistanceText.text.toString())
    }

    @Test
    fun aBadPhotoUrlLeavesThePhotoEmptyWithoutACrash() {
        val activity = TestApp.start()
        val fragment = open(activity)
        tap(fragment, "Riverside Port")
        // A text that is not a URL is passed to the photo loader, which must fail without
        // throwing.
        fragment.lifecycleScope.launch { connectGetImageFromUrl("not a url", fragment) }
        // A condition that never holds makes idleUntil run the main looper for its whole timeout
        // of 500, giving the failed load time to finish.
        TestApp.idleUntil(500) { false }
        // The photo shown after the tap is no longer a bitmap once the bad URL has been loaded.
        assertNull(photo(fragment))
    }
}
