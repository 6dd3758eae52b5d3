/*
 * Readers are opened the way the page opens them, through requestAsyncWork with resolveQr and
 * rejectQr as the page's callbacks, and each is found among the home fragment's child fragments.
 * showToCamera draws a QR code into a white PNG of the preview's size and feeds it as a frame to
 * the reader's own analyzer on the scanner's executor. It then waits until the frame is closed.
 * The page's answer is read from the home web view's last evaluated JavaScript, so each check sees
 * only the most recent call. The tests cover reads inside and outside the scan region, the cancel
 * and ID buttons, the ticket reader, a missing camera permission, failures arriving after close,
 * recreated views and touch handling.
 */
package app.maas.coroutines

import android.Manifest
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.config.QrScannerController
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowView
import stubs.camera.ImageFileCamera
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The QR readers as the page opens them: frames from an image file go through the readers' own analyzer. */
@RunWith(RobolectricTestRunner::class)
class QrCodeReaderTest {

    /**
     * Permission is granted before the reader opens, so it can start scanning at once; passing
     * false leaves the camera permission missing.
     */
    private fun start(cameraGranted: Boolean = true): MainActivity {
        val activity = TestApp.start()
        if (cameraGranted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        return activity
    }

    private inline fun <reified T : Fragment> open(activity: MainActivity, work: String, param: String): T {
        // The callback names given here are what the page calls later start with, such as
        // "resolveQr(".
        TestApp.bridge(activity).requestAsyncWork(work, param, "resolveQr", "rejectQr", 7)
        var reader: T? = null
        // The reader is captured inside the condition because idleUntil only takes a boolean
        // check.
        TestApp.idleUntil { reader = readers<T>(activity).firstOrNull(); reader != null }
        return reader!!
    }

    /**
     * The readers live in the child fragment manager of the fragment tagged "home"; the !! fails
     * the test if that fragment is missing.
     */
    private inline fun <reified T : Fragment> readers(activity: MainActivity): List<T> =
        activity.supportFragmentManager.findFragmentByTag("home")!!.childFragmentManager.fragments.filterIsInstance<T>()

    private fun pageCalls(activity: MainActivity): String? =
        shadowOf(TestApp.homeWebView(activity)).lastEvaluatedJavascript

    /** A camera frame of the preview's size showing a QR code of [text] in [where] (preview coordinates). */
    private fun showToCamera(scanner: QrScannerController, text: String, where: Rect) {
        val preview = scanner.previewView
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, where.width(), where.height())
        // The picture is the preview's size, so the coordinates of where map directly onto pixels;
        // a rectangle reaching past the preview makes setRGB throw.
        val picture = BufferedImage(preview.width, preview.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until preview.width) for (y in 0 until preview.height) picture.setRGB(x, y, 0xFFFFFF)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            // Only dark modules are painted black, shifted by where's left and top, on the white
            // background set just above.
            if (matrix.get(x, y)) picture.setRGB(where.left + x, where.top + y, 0)
        }
        val file = File.createTempFile("qr-frame", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        val frame = ImageFileCamera.frame(file)
        // get() blocks until analyze returns on the scanner's own executor and rethrows any
        // failure from it.
        scanner.executor.submit { scanner.analyzer.analyze(frame) }.get()
        // The frame counts as consumed once the analyzer closes it; only then is the page's answer
        // checked.
        TestApp.idleUntil { frame.closed }
    }

    @Test
    fun codeReadInsideTheFrameResolvesThePageAndClosesTheReader() {
        val activity = start()
        val reader = open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""")
        // The scan region stays null until the reader has laid out its frame, so drawing into it
        // must wait.
        TestApp.idleUntil { reader.codeScanner.analyzer.scanRegion != null }
        val frame = reader.codeScanner.analyzer.scanRegion!!

        showToCamera(reader.codeScanner, "BIKE-0042", frame)

        val call = pageCalls(activity)
        assertNotNull(call)
        // A successful read answers the page with the code and a "Success" status and removes the
        // reader.
        assertTrue(call, call!!.startsWith("resolveQr(") && call.contains("BIKE-0042") && call.contains("Success"))
        assertTrue(readers<QrCodeReaderFragment>(activity).isEmpty())
    }

    @Test
    fun codeOutsideTheFrameIsNotReported() {
        val activity = start()
        val reader = open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""")
        TestApp.idleUntil { reader.codeScanner.analyzer.scanRegion != null }
        val frame = reader.codeScanner.analyzer.scanRegion!!
        // Shrinking the square 4 pixels below the frame's nearer edge keeps it outside the region:
        // with the frame's left at 100 and top at 300, size is 96, so the code fills x and y from
        // 0 to 95, left of the frame.
        val size = minOf(frame.left, frame.top) - 4
        // Less than 40 pixels would leave too little room for a readable code, so the test fails
        // here instead.
        assertTrue("no room outside the frame", size > 40)

        showToCamera(reader.codeScanner, "BIKE-0042", Rect(0, 0, size, size))

        assertFalse(pageCalls(activity)?.contains("BIKE-0042") == true)
        // The same reader must still be open when a code is seen outside the frame.
        assertEquals(listOf(reader), readers<QrCodeReaderFragment>(activity))
    }

    @Test
    fun cancelAndIdAnswerThePage() {
        val activity = start()
        // Each pass opens a fresh reader, because the click in the previous pass closed it.
        for ((status, button) in listOf("Cancel" to { r: QrCodeReaderFragment -> r.cancelButton }, "ID" to { r: QrCodeReaderFragment -> r.idButton })) {
            val reader = open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""")
            button(reader).performClick()
            TestApp.idleUntil { readers<QrCodeReaderFragment>(activity).isEmpty() }
            assertTrue(readers<QrCodeReaderFragment>(activity).isEmpty())
            // The status appears inside escaped quotes because the answer is a JSON string nested
            // in the JavaScript call's argument.
            assertTrue(pageCalls(activity), pageCalls(activity)!!.startsWith("resolveQr(") && pageCalls(activity)!!.contains("\\\"$status\\\""))
        }
    }

    @Test
    fun ticketReaderResolvesThePageWithTheTicketCode() {
        val activity = start()
        val reader = open<TicketQrCodeReaderFragment>(activity, "openTicketQrcodeReader", """{"isFacility":false}""")
        TestApp.idleUntil { reader.codeScanner.analyzer.scanRegion != null }

        showToCamera(reader.codeScanner, "TICKET-20261218-001", reader.codeScanner.analyzer.scanRegion!!)

        val call = pageCalls(activity)
        assertTrue(call, call!!.startsWith("resolveQr(") && call.contains("TICKET-20261218-001"))
        assertTrue(readers<TicketQrCodeReaderFragment>(activity).isEmpty())
    }

    @Test
    fun cameraPermissionDeniedShowsTheSettingsDialogAndStartsOnResumeOnceGranted() {
        val activity = start(cameraGranted = false)
        val reader = open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""")

        // Without the camera permission the reader shows the dialog tagged "camera retry" and does
        // not start scanning.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("camera retry"))
        assertFalse(reader.scanStarted)
        // takeIf drops any call that is not an answer to the page, so this checks that the page
        // gets no result while the permission is missing.
        assertNull(pageCalls(activity)?.takeIf { it.startsWith("resolveQr(") })

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The pause and resume cycle lets the reader check the permission again and start the scan
        // now that it is granted.
        reader.onPause()
        reader.onResume()
        assertTrue(reader.scanStarted)
    }

    @Test
    fun aFrameThatFailsAfterTheReaderClosedIsDropped() {
        val activity = start()
        val reader = open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""")
        reader.cancelButton.performClick()
        TestApp.idleUntil { !reader.isAdded }
        // A failure arriving after the first reader closed must not stop the next reader from
        // opening.
        reader.codeScanner.analyzer.failureListener.invoke()
        val ticketReader = open<TicketQrCodeReaderFragment>(activity, "openTicketQrcodeReader", """{"isFacility":false}""")
        ticketReader.cancelButton.performClick()
        TestApp.idleUntil { !ticketReader.isAdded }
        // The same late failure on the ticket reader must leave its Cancel answer as the last page
        // call.
        ticketReader.codeScanner.analyzer.failureListener.invoke()

        assertTrue(pageCalls(activity), pageCalls(activity)!!.contains("\\\"Cancel\\\""))
    }

    @Test
    fun aRecreatedReaderViewStartsItsNewScanner() {
        val activity = start()
        val children = activity.supportFragmentManager.findFragmentByTag("home")!!.childFragmentManager
        // No camera here: each started scanner logs its failed camera binding. Count from the moment the camera
        // provider is ready and what an earlier test left pending on it has run.
        val bindings = { ShadowLog.getLogsForTag("QrScannerController").size }
        var ready = false
        // The listener runs on the main executor, so idling the main looper lets ready turn true.
        ProcessCameraProvider.getInstance(activity).addListener({ ready = true }, ContextCompat.getMainExecutor(activity))
        TestApp.idleUntil { ready }
        // The count is taken only after the provider is ready, so bindings left pending by an
        // earlier test are already logged.
        val before = bindings()
        val reader = open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""")
        val ticketReader = open<TicketQrCodeReaderFragment>(activity, "openTicketQrcodeReader", """{"isFacility":false}""")
        // Two readers mean two started scanners and so two failed bindings.
        TestApp.idleUntil { bindings() == before + 2 }
        // commitNow detaches and reattaches synchronously, destroying each reader's view and
        // creating a new one.
        children.beginTransaction().detach(reader).detach(ticketReader).commitNow()
        children.beginTransaction().attach(reader).attach(ticketReader).commitNow()

        // Each recreated view must start its own new scanner, adding one binding per reader.
        TestApp.idleUntil { bindings() == before + 4 }
        assertEquals(before + 4, bindings())
    }

    @Test
    fun aTapOnTheReaderIsConsumedAndClicksItOnce() {
        val activity = start()
        val roots = listOf(open<QrCodeReaderFragment>(activity, "openQrcodeReader", """{"cycleNumber":""}""").requireView(),
            open<TicketQrCodeReaderFragment>(activity, "openTicketQrcodeReader", """{"isFacility":false}""").requireView())
        val clicks = mutableListOf<View>()
        val counter = View.OnClickListener { clicks.add(it) }
        // A global listener records every performClick; the finally removes it so that other tests
        // are not affected.
        ShadowView.addGlobalPerformClickListener(counter)
        try {
            // Each of DOWN, MOVE and UP must be consumed, and the whole gesture must click each
            // root exactly once, in the order the readers were opened.
            for (root in roots) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
                assertTrue(shadowOf(root).onTouchListener.onTouch(root, MotionEvent.obtain(0, 0, action, 10f, 10f, 0)))
            }
        } finally {
            ShadowView.removeGlobalPerformClickListener(counter)
        }
        assertEquals(roots, clicks)
    }
}
