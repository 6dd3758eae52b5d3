package jp.galtezo.app.maas

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.SharedPreferenceManager
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start example (mvn -B test -Dtest=StartExample): starts MainActivity under Robolectric with the stand-ins (local
 * REST server, maas_cpp keys from the MAAS_* settings, FCM token from MAAS_FCM_TOKEN), lets the page say it is
 * ready as the web app does, and prints what the app shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val activity = TestApp.start()
        val prefs = SharedPreferenceManager.getInstance()!!
        TestApp.idleUntil { prefs.getCustomerClient() != null && prefs.getEndpoint() != null }
        TestApp.bridge(activity).stopLoading()
        val webView = TestApp.homeWebView(activity)!!
        TestApp.idleUntil { webView.visibility == View.VISIBLE }

        val footer = activity.findViewById<ViewGroup>(R.id.footer)!!
        val tabs = (0 until footer.childCount).map { footer.getChildAt(it) as TextView }
            .joinToString(" | ") { if (it.isSelected) "[${it.text}]" else it.text.toString() }
        println("home page loaded: ${shadowOf(webView).lastLoadedUrl} (shown: ${webView.visibility == View.VISIBLE})")
        println("footer: $tabs")
        println("stored keys: base api key=${prefs.apiKey()}, payment api key=${prefs.preferences.getString("payment api key", null)}, client id=${prefs.getCustomerClient()}")
        println("push: token=${prefs.getToken()}, endpoint=${prefs.getEndpoint()}")
    }
}
