/*
 * Opens the my-spot register map through the bridge's transitionMySpotMap at 34.66,135.51, then
 * checks the URL the screen loads into the home WebView, with the base URL stripped. Register
 * keeps a given name or else takes the nearest place's area name, and it follows the camera after
 * the map is dragged. Delete sends empty fields with isRegister=false. Choreographer frames are
 * paused and move on in 16 ms steps. A denied location request leaves the camera on the given
 * spot.
 */
package jp.galtezo.app.maas.views

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.config.EnvConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import org.robolectric.shadows.ShadowChoreographer
import stubs.maps.MapStandIn
import java.net.URLEncoder
import java.time.Duration

/** The my-spot register map opened from the page (bridge transitionMySpotMap); the page it hands back to. */
@RunWith(RobolectricTestRunner::class)
class MySpotRegisterMapFragmentTest {

    private lateinit var activity: MainActivity
    /**
     * Assigned by open(), so it is valid only after open has run.
     */
    private lateinit var fragment: MySpotRegisterMapFragment

    @Before
    fun setUp() {
        MapStandIn.install()
        // Register mode re-lays out the centre image before every draw: frames only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity = TestApp.start()
    }

    /** Opens the screen as the page does: (type, lat, lon, isRegister, usePopup, name). */
    private fun open(type: String, isRegister: Boolean, name: String?) {
        // The coordinates are passed as strings, and usePopup is false in every test here.
        TestApp.bridge(activity).transitionMySpotMap(type, "34.66", "135.51", isRegister, false, name)
        // Waits for isMapLoaded rather than only for the fragment, so later clicks and
        // MapStandIn.last() find a loaded map.
        TestApp.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("native") as? MySpotRegisterMapFragment)?.isMapLoaded == true
        }
        fragment = activity.supportFragmentManager.findFragmentByTag("native") as MySpotRegisterMapFragment
    }

    private fun loadedPath(previous: String? = null): String {
        val web = shadowOf(TestApp.homeWebView(activity))
        // previous lets a second register wait for a new URL. Without it, the wait would end at
        // once on the URL loaded before.
        TestApp.idleUntil { web.lastLoadedUrl?.contains("/myspot/register") == true && web.lastLoadedUrl != previous }
        // Strips EnvConfig.baseUrl, so base + /myspot/register?lat=... becomes
        // /myspot/register?lat=....
        return web.lastLoadedUrl.removePrefix(EnvConfig.baseUrl)
    }

    private fun click(id: Int) {
        fragment.requireView().findViewById<View>(id)!!.performClick()
    }

    /**
     * Encodes as form data, so a space becomes +: for example, My house gives My+house.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "utf-8")

    @Test
    fun registerKeepsTheGivenNameWhileTheMapStaysOnTheSpot() {
        open("MYHOME", true, "My house")
        click(R.id.myspot_register_button)
        // The type MYHOME appears lower-cased as type=myhome in the query.
        assertEquals("/myspot/register?lat=34.66&lon=135.51&name=${enc("My house")}&address=${enc("見本県見本市北町1-1")}" +
            "&type=myhome&isRegister=true", loadedPath())
    }

    @Test
    fun registerWithoutANameTakesTheAreaAndAddressOfTheNearestPlace() {
        open("MYSPOT", true, null)
        click(R.id.myspot_register_button)
        val first = loadedPath()
        assertEquals("/myspot/register?lat=34.66&lon=135.51&name=${enc("見本県見本市北町")}&address=${enc("見本県見本市北町1-1")}" +
            "&type=myspot&isRegister=true", first)

        // The user drags the map to another place.
        MapStandIn.last()!!.googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(34.653, 135.524)))
        // After moveCamera to 34.653,135.524, the register click sends the new camera position
        // together with that place's area name and address.
        click(R.id.myspot_register_button)
        assertEquals("/myspot/register?lat=34.653&lon=135.524&name=${enc("見本県見本市南町")}&address=${enc("見本県見本市南町5-8")}" +
            "&type=myspot&isRegister=true", loadedPath(EnvConfig.baseUrl + first))
    }

    @Test
    fun editModeShowsTheSpotAndDeleteSendsEmptyFields() {
        open("MYCOMPANY", false, "Office")
        // Edit mode shows exactly one marker, placed at the given spot.
        assertEquals(listOf(LatLng(34.66, 135.51)), MapStandIn.last()!!.shown().map { it.position })
        click(R.id.myspot_delete_button)
        assertEquals("/myspot/register?lat=&lon=&name=&address=&type=mycompany&isRegister=false", loadedPath())
    }

    @Test
    fun deniedLocationLeavesTheCameraOnTheGivenSpot() {
        open("MYCOMPANY", false, "Office")
        // Opening the screen requests location with request code 1. The denial below is fed back
        // with that code and with both location permissions.
        assertEquals(1, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(LatLng(34.66, 135.51), MapStandIn.last()!!.camera().target)
    }
}
