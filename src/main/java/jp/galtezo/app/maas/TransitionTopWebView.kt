/*
 * Suspends briefly, then loads the URL into the fragment, which must be a BaseWebViewFragment or
 * the cast throws.
 */
package jp.galtezo.app.maas

import androidx.fragment.app.Fragment
import jp.galtezo.app.maas.views.BaseWebViewFragment
import kotlinx.coroutines.delay

class TransitionTopWebView(
    private val fragment: Fragment,
    private val url: String
) {
    suspend fun invokeSuspend() {
        delay(10L)
        (fragment as BaseWebViewFragment).loadPage(url, false)
    }
}
