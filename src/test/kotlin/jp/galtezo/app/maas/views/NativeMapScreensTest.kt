/*
 * Opens the native map screens through the bridge with the device location fixed at 34.67,135.50
 * (the maas.location property) and fine-location permission granted. It then inspects
 * MapStandIn.last() for markers, polylines, fitted bounds, camera and zoom. The tests cover the
 * reserve map (boarding point, vehicle, walking route, refresh and close), the route search map,
 * the route to a share-cycle port with its zoom buttons, and the retry dialog tagged "api error"
 * for an unknown request id. The property is cleared after each test so that it does not reach
 * other tests.
 */
package jp.galtezo.app.maas.views

import android.Manifest
import app.config.EnvConfig
import app.maas.coroutines.RetryDialogFragment
import app.maas.coroutines.RouteSharecyclePortMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.maps.MapStandIn

/** The native map screens opened through the bridge: what each draws on the map, and the API error dialog. */
@RunWith(RobolectricTestRunner::class)
class NativeMapScreensTest {
    /**
     * The device location for every test; setUp publishes it as "lat,lon".
     */
    private val here = LatLng(34.67, 135.50)

    @Before
    fun setUp() {
        System.setProperty("maas.location", "${here.latitude},${here.longitude}")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        System.clearProperty("maas.location")
    }

    /**
     * Builds a JSON point: LatLng(34.6578, 135.5193) gives
     * {"latitude":34.6578,"longitude":135.5193}.
     */
    private fun point(p: LatLng) = """{"latitude":${p.latitude},"longitude":${p.longitude}}"""

    /**
     * True when both coordinates differ by less than 1e-4 degrees. Route end points are compared
     * this way, while markers are compared exactly.
     */
    private fun near(a: LatLng, b: LatLng) = Math.abs(a.latitude - b.latitude) < 1e-4 && Math.abs(a.longitude - b.longitude) < 1e-4

    /**
     * False while no map exists yet, so it can serve as a wait condition.
     */
    private fun routeDrawn() = MapStandIn.last()?.polylines?.isNotEmpty() == true

    // the route is drawn again when the vehicle position arrives after it: every line drawn is the route
    private fun assertRoute(map: MapStandIn.MapState, from: LatLng, to: LatLng) = map.polylines.forEach { assertRoute(it, from, to) }

    /**
     * Each line must start near from, end near to, and have width 15.
     */
    private fun assertRoute(line: MapStandIn.PolylineState, from: LatLng, to: LatLng) {
        assertTrue(near(line.points.first(), from))
        assertTrue(near(line.points.last(), to))
        assertEquals(15f, line.width)
    }

    @Test
    fun reserveMapShowsBoardingPointVehicleAndWalkingRoute() {
        val activity = TestApp.start()
        val stop = LatLng(34.6578, 135.5193)
        TestApp.bridge(activity).transitionReserveMap(point(stop), "R001", 2, "", 1)
        // Waits for a route and for at least two markers: the boarding point and the vehicle.
        TestApp.idleUntil { routeDrawn() && MapStandIn.last()!!.shown().size >= 2 }

        val map = MapStandIn.last()!!
        assertRoute(map, here, stop)
        assertTrue(map.shown().any { it.position == stop && it.iconBitmap() != null })
        // the vehicle drives request R001's route (34.666,135.51 → 34.6578,135.5193)
        val vehicle = map.shown().first { it.position != stop }.position
        // The ranges bracket the segment between request R001's two ends with a small margin, so
        // any point along it passes.
        assertTrue(vehicle.latitude in 34.6577..34.6661 && vehicle.longitude in 135.5099..135.5194)
        val bounds = map.fittedBounds!!
        assertTrue(bounds.contains(stop) && bounds.contains(vehicle) && bounds.contains(here))
        // The camera is centred on the fitted bounds, checked on latitude within 1e-9.
        assertEquals(bounds.center.latitude, map.camera().target.latitude, 1e-9)

        // refresh clears the map, puts the point back and fetches the route again; the header button closes the screen
        val screen = nativeScreen(activity) as ReserveMapFragment
        // The line count before refresh, so the wait below can tell when a new route has been
        // added.
        val drawn = map.polylines.size
        screen.latestInfoButton.performClick()
        // Refresh has already removed every earlier line when the click returns, before the new
        // route arrives.
        assertTrue(map.polylines.all { it.removed })
        assertTrue(map.shown().any { it.position == stop })
        TestApp.idleUntil { map.polylines.size > drawn }
        assertRoute(map.polylines.last(), here, stop)
        screen.leftButton.performClick()
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("native") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("native"))
    }

    @Test
    fun routeSearchMapShowsDepartureArrivalAndRoute() {
        val activity = TestApp.start()
        val departure = LatLng(34.70, 135.49)
        val arrival = LatLng(34.66, 135.52)
        TestApp.bridge(activity).transitionRouteSearchMap(point(departure), point(arrival), "")
        TestApp.idleUntil { routeDrawn() }

        val map = MapStandIn.last()!!
        assertEquals(listOf(departure, arrival), map.shown().map { it.position })
        assertRoute(map, departure, arrival)
        // The bounds span the two points, from south-west 34.66,135.49 to north-east 34.70,135.52.
        assertEquals(LatLngBounds(LatLng(34.66, 135.49), LatLng(34.70, 135.52)), map.fittedBounds)
        assertEquals(false, map.settings["ZoomControlsEnabled"])
    }

    @Test
    fun routeToSharecyclePortShowsPortRouteAndZoomButtons() {
        val activity = TestApp.start()
        val port = LatLng(34.6612, 135.515)
        TestApp.bridge(activity).transitionRouteSharecyclePortMap(point(port), "")
        TestApp.idleUntil { routeDrawn() }

        val map = MapStandIn.last()!!
        assertTrue(map.shown().any { it.position == port })
        assertRoute(map, here, port)
        // The port lies south-east of here (34.6612 < 34.67 and 135.515 > 135.50), so the
        // south-west corner takes the port's latitude and here's longitude.
        assertEquals(LatLngBounds(LatLng(port.latitude, here.longitude), LatLng(here.latitude, port.longitude)), map.fittedBounds)

        val screen = nativeScreen(activity) as RouteSharecyclePortMapFragment
        val zoom = map.zoom
        screen.zoomUpButton.performClick()
        // One click on zoom up adds 1; two clicks on zoom out then take off 2, which ends one
        // level below the start.
        assertEquals(zoom + 1, map.zoom, 1e-6f)
        screen.zoomOutButton.performClick()
        screen.zoomOutButton.performClick()
        assertEquals(zoom - 1, map.zoom, 1e-6f)

        // a later location fix leaves the map where the user panned it and draws the route no more
        val drawn = map.polylines.size
        val panned = LatLng(34.60, 135.40)
        // Setting the target by hand acts as a user pan.
        map.target = panned
        screen.requestLocation(true)
        // The condition never holds, so this runs the looper for a fixed half second, letting any
        // location handling finish.
        TestApp.idleUntil(500) { false }
        assertEquals(panned, map.target)
        assertEquals(drawn, map.polylines.size)
    }

    @Test
    fun failedApiCallShowsServerErrorDialog() {
        val activity = TestApp.start()
        TestApp.bridge(activity).transitionReserveMap(point(LatLng(34.6578, 135.5193)), "NO-SUCH-REQUEST", 2, "", 1)
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("api error") != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag("api error") as RetryDialogFragment
        assertEquals(EnvConfig.ErrorCode.SERVER_REQUEST_ERROR, dialog.retryType)
        assertEquals(nativeScreen(activity), dialog.listener)
    }

    /**
     * Fails with a null assertion when no screen tagged "native" is open.
     */
    private fun nativeScreen(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("native")!!
}
