/*
 * Waits 10 ms, then loads the URL into the fragment, cast to BaseWebViewFragment.
 */
package jp.galtezo.app.maas

import androidx.fragment.app.Fragment
import jp.galtezo.app.maas.views.BaseWebViewFragment
import kotlinx.coroutines.delay

class TransitionTopWebViewAnimated(
    private val fragment: Fragment,
    private val url: String,
    private val skipAnimation: Boolean
) {
    /**
     * loadPage gets the inverse, so skipAnimation true passes false.
     */
    suspend fun invokeSuspend() {
        delay(10L)
        (fragment as BaseWebViewFragment).loadPage(url, !skipAnimation)
    }

}
