package jp.galtezo.app.maas.views

import android.location.Address
import android.location.Geocoder
import android.view.View
import app.config.EnvConfig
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

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import stubs.maps.MapStandIn
import java.net.URLEncoder
import java.time.Duration
import java.util.Locale

/** The my-spot register map opened from the page (bridge transitionMySpotMap); the page it hands back to. */
@RunWith(RobolectricTestRunner::class)
class MySpotRegisterMapFragmentTest {

    /** The framework Geocoder has no backend under Robolectric: this one answers every point with one address. */
    @Implements(Geocoder::class)
    class OneAddressGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.JAPAN).apply {
                adminArea = "大阪府"
                locality = "大阪市"
                subLocality = "中央区"
                setAddressLine(0, "日本、〒540-0001 大阪府大阪市中央区1-2-3")
            })
    }

    private lateinit var activity: MainActivity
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
        TestApp.bridge(activity).transitionMySpotMap(type, "34.66", "135.51", isRegister, false, name)
        TestApp.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("native") as? MySpotRegisterMapFragment)?.isMapLoaded == true
        }
        fragment = activity.supportFragmentManager.findFragmentByTag("native") as MySpotRegisterMapFragment
    }

    private fun loadedPath(): String {
        val web = shadowOf(TestApp.homeWebView(activity))
        TestApp.idleUntil { web.lastLoadedUrl?.contains("/myspot/register") == true }
        return web.lastLoadedUrl.removePrefix(EnvConfig.baseUrl)
    }

    private fun click(id: Int) {
        fragment.requireView().findViewById<View>(id)!!.performClick()
    }

    private fun enc(s: String) = URLEncoder.encode(s, "utf-8")

    @Test
    fun registerKeepsTheGivenNameWhileTheMapStaysOnTheSpot() {
        open("MYHOME", true, "My house")
        click(R.id.myspot_register_button)
        assertEquals("/myspot/register?lat=34.66&lon=135.51&name=${enc("My house")}&address=${enc("大阪府大阪市中央区1-2-3")}" +
            "&type=myhome&isRegister=true", loadedPath())
    }

    @Test
    fun registerWithoutANameTakesTheGeocodedAreaAsName() {
        open("MYSPOT", true, null)
        click(R.id.myspot_register_button)
        assertEquals("/myspot/register?lat=34.66&lon=135.51&name=${enc("大阪府大阪市中央区")}&address=${enc("大阪府大阪市中央区1-2-3")}" +
            "&type=myspot&isRegister=true", loadedPath())
    }

    @Test
    fun editModeShowsTheSpotAndDeleteSendsEmptyFields() {
        open("MYCOMPANY", false, "Office")
        assertEquals(listOf(LatLng(34.66, 135.51)), MapStandIn.last()!!.shown().map { it.position })
        click(R.id.myspot_delete_button)
        assertEquals("/myspot/register?lat=&lon=&name=&address=&type=mycompany&isRegister=false", loadedPath())
    }
}
