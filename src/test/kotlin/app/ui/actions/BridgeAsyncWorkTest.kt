/*
 * Calls requestAsyncWork with a method name, JSON params, resolve and reject callback names and a
 * request id. It then waits with TestApp.idleUntil for the script the app runs in the page, or for
 * a dialog or reader fragment. Permission outcomes are arranged through Robolectric shadows, or
 * fed back by hand into onRequestPermissionsResult with the request code the bridge used. Answered
 * or dropped requests leave pendingRequests empty, while open QR readers keep their ids there.
 */
package app.ui.actions

import android.Manifest
import android.content.pm.PackageManager
import app.maas.coroutines.QrCodeReaderFragment
import app.maas.coroutines.TicketQrCodeReaderFragment
import jp.galtezo.app.maas.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7, J14: requestAsyncWork answering the page through its resolve/reject callbacks. */
@RunWith(RobolectricTestRunner::class)
class BridgeAsyncWorkTest {
    /**
     * Both location permissions, granted together and also passed back together when a request is
     * denied.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun clearFix() {
        // maas.location is a process-wide system property, so it is cleared after every test.
        System.clearProperty("maas.location")
    }

    @Test
    fun locationResolvesWithTheDevicesFix() {
        // The property gives the fix as "latitude,longitude", and the resolved script must carry
        // both numbers.
        System.setProperty("maas.location", "35.681,139.767")
        val activity = TestApp.start()
        shadowOf(activity.application).grantPermissions(*location)

        TestApp.bridge(activity).requestAsyncWork("location", """{"isShowDialog":true}""", "onResolve", "onReject", 7)

        TestApp.idleUntil { activity.lastScript()?.startsWith("onResolve(") == true }
        val script = activity.lastScript()!!
        // Passing the script as the message prints the whole callback on failure; it must contain
        // request id 7 and both coordinates.
        assertTrue(script, script.contains("\"requestId\":7") && script.contains("35.681") && script.contains("139.767"))
        // Once resolved, the request is removed from pendingRequests.
        assertTrue(activity.home().pendingRequests.isEmpty())
    }

    @Test
    fun locationDeniedInTheSystemDialogRejects() {
        val activity = TestApp.start()

        TestApp.bridge(activity).requestAsyncWork("location", """{"isShowDialog":true}""", "onResolve", "onReject", 8)
        // With nothing granted, the bridge asks for location with request code 1; no user answers
        // under Robolectric, so the result is delivered by hand below.
        assertEquals(1, shadowOf(activity).lastRequestedPermission.requestCode)
        // Both permissions are denied, in the same order as the location array.
        activity.onRequestPermissionsResult(1, location, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

        TestApp.idleUntil { activity.lastScript()?.startsWith("onReject(") == true }
        assertTrue(activity.lastScript()!!.contains("location permission error"))
    }

    @Test
    fun locationRationaleRejectsAndExplains() {
        val activity = TestApp.start()
        // Only the fine-location rationale is flagged, and that is enough to bring up the
        // "location permission" dialog.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)

        TestApp.bridge(activity).requestAsyncWork("location", """{"isShowDialog":true}""", "onResolve", "onReject", 13)

        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("location permission") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("location permission"))
        // The reject callback arrives along with the explaining dialog.
        assertTrue(activity.lastScript()!!.startsWith("onReject("))
    }

    @Test
    fun locationWithoutAFixOffersARetry() {
        val activity = TestApp.start()
        shadowOf(activity.application).grantPermissions(*location)

        // Permissions are granted but maas.location is unset, so no fix is available and the
        // "location retry" dialog is expected.
        TestApp.bridge(activity).requestAsyncWork("location", """{"isShowDialog":false}""", "onResolve", "onReject", 9)

        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag("location retry") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("location retry"))
    }

    @Test
    fun badParamsAreDropped() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)

        // Each call carries params unfit for its method: unparseable JSON here, then an object
        // without cycleNumber, then a JSON array where an object is expected.
        bridge.requestAsyncWork("location", "{", "onResolve", "onReject", 10)
        bridge.requestAsyncWork("openQrcodeReader", "{}", "onResolve", "onReject", 11)
        bridge.requestAsyncWork("openTicketQrcodeReader", "[]", "onResolve", "onReject", 12)
        // The predicate never holds, so this just runs the main looper for the whole 300 timeout,
        // giving any wrongly accepted request time to show up.
        TestApp.idleUntil(300) { false }

        // Dropped requests leave no pending entry and add no reader fragment.
        assertTrue(activity.home().pendingRequests.isEmpty())
        assertTrue(activity.home().childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun qrReadersOpenOverThePage() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        val children = activity.home().childFragmentManager

        bridge.requestAsyncWork("openQrcodeReader", """{"cycleNumber":"C-12"}""", "onResolve", "onReject", 3)
        TestApp.idleUntil { children.fragments.any { it is QrCodeReaderFragment } }
        val reader = children.fragments.first { it is QrCodeReaderFragment }
        // The page's cycleNumber reaches the reader as its CYCLE_NUMBER argument.
        assertEquals("C-12", reader.requireArguments().getString("CYCLE_NUMBER"))
        // The reader fills the container of the home fragment's qrCodeReader view, over the page.
        assertEquals(activity.home().qrCodeReader.id, reader.id)

        bridge.requestAsyncWork("openTicketQrcodeReader", """{"isFacility":true}""", "onResolve", "onReject", 4)
        TestApp.idleUntil { children.fragments.any { it is TicketQrCodeReaderFragment } }
        val ticketReader = children.fragments.first { it is TicketQrCodeReaderFragment }
        assertTrue(ticketReader.requireArguments().getBoolean("TICKETQR_IS_FACILITY"))
        // Neither reader has answered yet, so both ids stay pending, each mapped to its method
        // name.
        assertEquals(mapOf(3 to "openQrcodeReader", 4 to "openTicketQrcodeReader"), activity.home().pendingRequests.toMap())
    }

    @Test
    fun cameraPermissionIsAskedAndAnswered() {
        val activity = TestApp.start()
        val bridge = TestApp.bridge(activity)
        val camera = arrayOf(Manifest.permission.CAMERA)

        // Camera requests use request code 2; with requestPermission true and no grant, the system
        // request is made and answered by hand.
        bridge.requestAsyncWork("getCameraPermission", """{"requestPermission":true}""", "onDenied", "onReject", 5)
        assertEquals(2, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(2, camera, intArrayOf(PackageManager.PERMISSION_DENIED))
        TestApp.idleUntil { activity.lastScript()?.startsWith("onDenied(") == true }
        // A denial goes to the resolve callback, here named onDenied, with permission 0, not to
        // the reject callback.
        assertTrue(activity.lastScript()!!.contains("""\"permission\":0"""))

        shadowOf(activity.application).grantPermissions(*camera)
        // With the permission already granted and requestPermission false, the resolve callback
        // reports permission 1.
        bridge.requestAsyncWork("getCameraPermission", """{"requestPermission":false}""", "onGranted", "onReject", 6)
        TestApp.idleUntil { activity.lastScript()?.startsWith("onGranted(") == true }
        assertTrue(activity.lastScript()!!.contains("""\"permission\":1"""))
        // Both camera requests were answered, so none remain pending.
        assertTrue(activity.home().pendingRequests.isEmpty())
    }
}
