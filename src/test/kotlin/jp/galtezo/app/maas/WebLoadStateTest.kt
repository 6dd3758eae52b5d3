/*
 * Feeds load events straight into the home WebView's client, taken from the Robolectric shadow,
 * and checks how the app reacts. A connection error hides the progress bar and the WebView and
 * shows a retry dialog tagged "error". The first retry reloads; a second failure of the same page
 * makes retry load the root URL instead. An SSL error shows the unexpected-error dialog. After
 * onPageFinished the home page stays invisible, while the menu WebView becomes visible.
 */
package jp.galtezo.app.maas

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.config.EnvConfig
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.http.SslCertificate

/** J5: the web load states drive the progress bar, the error dialogs and the retry. */
@RunWith(RobolectricTestRunner::class)
class WebLoadStateTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val connectError = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
        override fun getDescription(): CharSequence = "net::ERR_CONNECTION_REFUSED"
    }

    /**
     * Returns null while there is no fragment tagged "error" or it has no dialog yet, which lets
     * idleUntil poll it.
     */
    private fun errorDialog(activity: MainActivity): Dialog? =
        (activity.supportFragmentManager.findFragmentByTag("error") as? DialogFragment)?.dialog

    /**
     * Clicks the positive button, then waits until the dialog fragment is gone, so the next step
     * sees the state after the retry.
     */
    private fun pressRetry(activity: MainActivity) {
        (errorDialog(activity) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.idleUntil { errorDialog(activity) == null }
    }

    @Test
    fun connectErrorShowsRetryDialogAndRetryReloadsThenFallsBackToTheTopPage() {
        val activity = TestApp.start()
        val webView = TestApp.homeWebView(activity)!!
        val progress = activity.findViewById<View>(R.id.progress_bar_home)!!
        activity.findViewById<View>(R.id.footer_ticket)!!.performClick()
        // The ticket tab starts a new load, and the progress bar is expected to be visible while
        // it runs.
        TestApp.idleUntil { shadowOf(webView).lastLoadedUrl == EnvConfig.ticketUrl }
        assertEquals(View.VISIBLE, progress.visibility)
        val client = shadowOf(webView).webViewClient

        client.onReceivedError(webView, request(EnvConfig.ticketUrl), connectError)
        TestApp.idleUntil { errorDialog(activity) != null }
        assertEquals(View.INVISIBLE, progress.visibility)
        assertEquals(View.INVISIBLE, webView.visibility)
        assertEquals(activity.getString(R.string.load_error_dialog_message), shadowOf(errorDialog(activity) as AlertDialog).message)

        pressRetry(activity)
        // reloadInvocations counts calls to WebView.reload. A count of one shows that the first
        // retry reloaded the page rather than loading a URL.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertEquals(View.VISIBLE, progress.visibility)

        // the same page fails again: the retry goes back to the top page instead of reloading
        client.onReceivedError(webView, request(EnvConfig.ticketUrl), connectError)
        TestApp.idleUntil { errorDialog(activity) != null }
        pressRetry(activity)
        // The count is still 1 after the second retry: there was no new reload, and the root URL
        // was loaded instead.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertEquals(EnvConfig.rootUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun sslErrorShowsTheUnexpectedErrorDialog() {
        val activity = TestApp.start()
        val webView = TestApp.homeWebView(activity)!!
        shadowOf(webView).webViewClient.onReceivedSslError(
            webView, SslErrorHandler(), SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, EnvConfig.rootUrl)
        )
        TestApp.idleUntil { errorDialog(activity) != null }
        assertEquals(activity.getString(R.string.unexpected_error_dialog_message), shadowOf(errorDialog(activity) as AlertDialog).message)
        assertEquals(View.INVISIBLE, webView.visibility)
    }

    @Test
    fun homePageStaysHiddenUntilLoadedWhileTheMenuPageShowsWhenLoaded() {
        val activity = TestApp.start()
        val webView: WebView = TestApp.homeWebView(activity)!!
        shadowOf(webView).webViewClient.onPageFinished(webView, EnvConfig.rootUrl)
        // LAUNCH_FLAG: the start page is shown only once it says it is ready (bridge stopLoading)
        assertEquals(View.INVISIBLE, webView.visibility)

        activity.onMenuRequested(true)
        TestApp.idleUntil { activity.findViewById<WebView>(R.id.web_view_menu) != null }
        val menu = activity.findViewById<WebView>(R.id.web_view_menu)!!
        // The menu WebView starts invisible and becomes visible from onPageFinished alone, with no
        // bridge call.
        assertEquals(View.INVISIBLE, menu.visibility)
        shadowOf(menu).webViewClient.onPageFinished(menu, EnvConfig.menuUrl)
        assertEquals(View.VISIBLE, menu.visibility)
    }
}
