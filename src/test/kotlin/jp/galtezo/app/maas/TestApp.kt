package jp.galtezo.app.maas

import android.os.Looper
import android.webkit.WebView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.ui.actions.WebAppInterface
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import jp.co.galtezo.maas.emetro.app.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalApiServer
import java.time.Duration

/**
 * Starts the app under Robolectric against the local stand-ins: the REST server (started once, its URL set as the
 * setting maas.baseUrl before EnvConfig loads) and the maas_cpp library (keys from the MAAS_* settings).
 */
object TestApp {
    const val API_KEY = "test-api-key"
    const val PAYMENT_API_KEY = "test-payment-key"
    const val CLIENT_ID = "test-client-id"
    const val FCM_TOKEN = "test-fcm-token"

    val server: LocalApiServer

    init {
        System.setProperty("MAAS_API_KEY", API_KEY)
        System.setProperty("MAAS_PAYMENT_API_KEY", PAYMENT_API_KEY)
        System.setProperty("MAAS_CLIENT_ID", CLIENT_ID)
        System.setProperty("MAAS_FCM_TOKEN", FCM_TOKEN)
        server = LocalApiServer().start(0)
        System.setProperty("maas.baseUrl", server.baseUrl())
    }

    /**
     * Installs the Google Maps stand-in, creates the manifest's content providers (WorkManager's start-up and ML Kit's
     * init provider) as the system does when it starts the app, creates, starts and resumes MainActivity, then runs
     * the main looper until the home page is loading.
     */
    fun start(): MainActivity {
        stubs.maps.MapStandIn.install()
        newProcess()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "jp.co.galtezo.maas.emetro.app.androidx-startup")
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "jp.co.galtezo.maas.emetro.app.mlkitinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { homeWebView(activity) != null }
        return activity
    }

    /**
     * Each test starts the app as a new process, but the JVM keeps the singletons that a previous test's providers
     * made (bound to that test's application): drop them, as the end of a process does.
     */
    private fun newProcess() {
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            WorkManagerImpl::class.java to "sDelegatedInstance", MlKitContext::class.java to "zzb").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The WebView of the home fragment (null before it is created). */
    fun homeWebView(activity: MainActivity): WebView? =
        activity.supportFragmentManager.findFragmentByTag("home")?.view?.findViewById(R.id.web_view_home)

    /** The page's "Android" bridge of the home WebView. */
    fun bridge(activity: MainActivity): WebAppInterface =
        shadowOf(homeWebView(activity)).getJavascriptInterface("Android") as WebAppInterface

    /** Runs block with the given settings (system properties) changed, then puts the previous values back. */
    fun <T> withSettings(vararg settings: Pair<String, String>, block: () -> T): T {
        val saved = settings.map { it.first to System.getProperty(it.first) }
        settings.forEach { (name, value) -> System.setProperty(name, value) }
        try {
            return block()
        } finally {
            saved.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
        }
    }

    /** Runs the main looper (and lets background work go on) until cond() holds or the time is up (a bound that a busy machine meets). */
    fun idleUntil(timeoutMs: Long = 60000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (true) {
            looper.idle()
            if (cond() || System.currentTimeMillis() > end) return
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(10))
        }
    }
}
