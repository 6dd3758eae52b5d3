package app.ui.actions

import jp.galtezo.app.maas.MainActivity
import jp.galtezo.app.maas.TestApp
import jp.galtezo.app.maas.views.BaseWebViewFragment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The home web view fragment, whose WebView holds the page's bridge. */
fun MainActivity.home() = supportFragmentManager.findFragmentByTag("home") as BaseWebViewFragment

/** The last script the app ran in the page (a resolve/reject callback). */
fun MainActivity.lastScript(): String? = shadowOf(TestApp.homeWebView(this)).lastEvaluatedJavascript

/** Calls the bridge from another thread, as the page's JavaBridge thread does, while the main looper runs. */
fun <T> fromPage(call: () -> T): T {
    var result: Any? = null
    val caller = thread { result = call() }
    TestApp.idleUntil { !caller.isAlive }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
