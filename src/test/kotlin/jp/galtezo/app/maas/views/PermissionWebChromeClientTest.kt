/*
 * Drives the home WebView's chrome client with permission requests from the app's base URL and
 * from another origin. It expects both requested resources to be granted for the first and a
 * denial for the second. It then asks for geolocation from each origin and expects it to be
 * allowed only for the app's.
 */
package jp.galtezo.app.maas.views

import android.net.Uri
import android.webkit.PermissionRequest
import app.config.EnvConfig
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the home WebView gives camera, microphone and location only to the app's own pages. */
@RunWith(RobolectricTestRunner::class)
class PermissionWebChromeClientTest {

    /**
     * Records which of grant or deny the client called, along with the number of resources
     * granted, so "granted 2" shows that both requested resources were given.
     */
    private class Request(private val from: String) : PermissionRequest() {
        var answer: String? = null
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<out String>) { answer = "granted " + resources.size }
        override fun deny() { answer = "denied" }
    }

    @Test
    fun onlyTheAppsOriginGetsCameraMicrophoneAndLocation() {
        val client = shadowOf(TestApp.homeWebView(TestApp.start())).webChromeClient!!
        val app = EnvConfig.baseUrl + "/"
        val other = "https://other.example/"

        assertEquals("granted 2", Request(app).also { client.onPermissionRequest(it) }.answer)
        assertEquals("denied", Request(other).also { client.onPermissionRequest(it) }.answer)

        val allowed = mutableMapOf<String?, Boolean>()
        listOf(app, other).forEach { origin -> client.onGeolocationPermissionsShowPrompt(origin) { o, allow, _ -> allowed[o] = allow } }
        assertEquals(mapOf(app to true, other to false), allowed)
    }
}
