/*
 * setUp opens the meeting-spot map through the bridge with point "P1". It then waits until the
 * area spinner, the favourites, more than one area's bounds and a marker for each of the four
 * spots are ready, and keeps the fragment for the tests. Taps go through MapStandIn's click on a
 * marker found by the spot id stored in its tag. The tests then read the bottom sheet, the camera
 * bounds fitted per area, the favourites sent to the local server and the pages loaded in the home
 * web view.
 */
package app.maas.coroutines

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.config.EnvConfig
import com.google.android.gms.maps.model.LatLng
import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import jp.galtezo.app.maas.views.BaseNativeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.maps.MapStandIn

/** The meeting-spot map opened from the page (bridge transitionCylaToMap) against the local API server. */
@RunWith(RobolectricTestRunner::class)
class CylaToFragmentTest {

    /**
     * Both fields are set in setUp before every test; they share one activity and fragment per
     * test.
     */
    private lateinit var activity: MainActivity
    private lateinit var fragment: CylaToFragment

    @Before
    fun setUp() {
        MapStandIn.install()
        activity = TestApp.start()
        // "P1" is the point that later reappears as the point query parameter of the update and ad
        // pages.
        TestApp.bridge(activity).transitionCylaToMap("P1", "2030-01-10", false, "", false, 0, "")
        TestApp.idleUntil {
            val f = activity.supportFragmentManager.findFragmentByTag("native") as? CylaToFragment
            f != null && f.spinnerAdapter != null && f.favorites != null && f.boundsByArea.size > 1 &&
                MapStandIn.last()?.let { spotIds(it) } == ALL_SPOTS
        }
        fragment = activity.supportFragmentManager.findFragmentByTag("native") as CylaToFragment
    }

    // Both onMapReady's coroutine and the spot request place the markers, so a spot can have two markers.
    private fun spotIds(map: MapStandIn.MapState) = map.shown().map { (it.tag as BaseNativeFragment.CylaToData).id }.toSet()

    /**
     * first picks one of a spot's possibly two markers and throws if no marker has that id.
     */
    private fun marker(id: String) =
        MapStandIn.last()!!.shown().first { (it.tag as BaseNativeFragment.CylaToData).id == id }

    private fun tap(id: String) {
        MapStandIn.last()!!.click(marker(id))
        // A tap is complete only when the sheet holds that spot's detail, the spot is in
        // selectedCylaTo and the image zoom button is shown.
        TestApp.idleUntil {
            fragment.meetingDetail?.meeting_spot_id == id && fragment.selectedCylaTo.contains(id) &&
                fragment.imageZoomButton.visibility == View.VISIBLE
        }
    }

    @Test
    fun spotsBecomeMarkersAndAreasFillTheSpinner() {
        val map = MapStandIn.last()!!
        // associate keeps one position per id, so duplicate markers of a spot collapse into one
        // entry.
        assertEquals(
            mapOf("MS001" to LatLng(34.6612, 135.515), "MS002" to LatLng(34.6578, 135.5193),
                "MS003" to LatLng(34.6531, 135.5242), "MS004" to LatLng(34.659, 135.5301)),
            map.shown().associate { (it.tag as BaseNativeFragment.CylaToData).id to it.position })
        // no spot starts out in the selected look
        assertTrue(fragment.getAreaBitmap(1, 1).sameAs(marker("MS001").iconBitmap()))

        val adapter = fragment.spinnerAdapter!!
        // Each area name from the server gets the suffix "エリア", in the server's order.
        assertEquals(listOf("North", "Central", "South", "East", "West").map { it + "エリア" },
            (0 until adapter.count).map { adapter.getItem(it) })
    }

    @Test
    fun choosingAnAreaFitsTheCameraToItsSpots() {
        // "Central" holds one spot (MS002); "North" holds MS001 and MS002
        fragment.areaSpinner.setSelection(1)
        // Central holds only MS002, so both corners of the fitted bounds are its position
        // (34.6578, 135.5193).
        TestApp.idleUntil { MapStandIn.last()!!.fittedBounds?.southwest?.longitude == 135.5193 }
        assertEquals(LatLng(34.6578, 135.5193), MapStandIn.last()!!.fittedBounds!!.northeast)
        fragment.areaSpinner.setSelection(0)
        // North spans MS001 (34.6612, 135.515) and MS002 (34.6578, 135.5193); the southwest corner
        // takes the smaller latitude and longitude, (34.6578, 135.515), and the northeast corner
        // takes the larger ones.
        TestApp.idleUntil { MapStandIn.last()!!.fittedBounds?.southwest?.longitude == 135.515 }
        val bounds = MapStandIn.last()!!.fittedBounds!!
        assertEquals(LatLng(34.6578, 135.515), bounds.southwest)
        assertEquals(LatLng(34.6612, 135.5193), bounds.northeast)
    }

    @Test
    fun tappingASpotFillsTheSheetAndThePhoto() {
        tap("MS002")
        assertEquals("Park Gate", fragment.nameText.text.toString())
        // MS002 belongs to both North and Central, and its area names are joined with "・".
        assertEquals("North・Central", fragment.detailAreaText.text.toString())
        assertEquals("2-3 Sample Town Central", fragment.addressText.text.toString())
        assertEquals("East gate of the park", fragment.explanationText.text.toString())
        assertEquals(View.VISIBLE, fragment.adArticleSpotButton.visibility)
        assertNotNull((fragment.photoImage.drawable as BitmapDrawable).bitmap)
        assertNotNull((fragment.zoomImageView.drawable as BitmapDrawable).bitmap)
        // Selecting a spot must neither add nor drop markers.
        assertEquals(ALL_SPOTS, spotIds(MapStandIn.last()!!))
        // The photo is fetched by its own GET request ending in the spot id.
        assertTrue(TestApp.server.requests().any { it.method() == "GET" && it.uri().endsWith("odb/meeting/img/MS002") })
    }

    @Test
    fun favouriteIsPostedAndDeleted() {
        tap("MS001")
        fragment.favoriteButton.performClick()
        TestApp.idleUntil { fragment.favorites!!.any { it.code == "MS001" } }
        // The posted favourite carries type "odb" and the spot's first area name.
        val posted = TestApp.server.favorites().single { it.get("code").asString == "MS001" }
        assertEquals("odb", posted.get("type").asString)
        assertEquals("North", posted.getAsJsonArray("areas")[0].asJsonObject.get("area_name").asString)

        // A second click on the same spot removes the favourite both locally and on the server.
        fragment.favoriteButton.performClick()
        TestApp.idleUntil { fragment.favorites!!.none { it.code == "MS001" } }
        assertTrue(TestApp.server.favorites().none { it.get("code").asString == "MS001" })
    }

    @Test
    fun settingTheSpotOpensTheUpdatePageWithTheSpot() {
        tap("MS003")
        fragment.settingButton.performClick()
        val web = shadowOf(TestApp.homeWebView(activity))
        TestApp.idleUntil { web.lastLoadedUrl?.contains("update-ms") == true }
        val url = web.lastLoadedUrl
        // The update page URL carries point=P1, msSelectType=ms and the selected spot as JSON in
        // ms.
        assertTrue(url, url.startsWith(EnvConfig.baseUrl + "/odb/reserve/update-ms/?point=P1&msSelectType=ms&ms={"))
        assertTrue(url, url.contains("\"meeting_spot_id\":\"MS003\""))
    }

    @Test
    fun anAdIdOfTwoDigitsOpensItsAdPage() {
        tap("MS001")
        // the spot's ad id (stored as sheetPeekHeight) has no third digit, which counts as 0
        fragment.sheetPeekHeight = 45
        fragment.adArticleSpotButton.performClick()
        val web = shadowOf(TestApp.homeWebView(activity))
        TestApp.idleUntil { web.lastLoadedUrl?.contains("/45/") == true }
        // The ad page URL is the base URL, then adsPath, then "/45/" and the point.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(EnvConfig.baseUrl + EnvConfig.adsPath + "/45/?point=P1"))
    }

    private companion object {
        /**
         * The four spot ids the local server returns; setUp waits for all of them.
         */
        val ALL_SPOTS = setOf("MS001", "MS002", "MS003", "MS004")
    }
}
