/*
 * After a 10 ms pause, reloads levelRef in the fragment; any fragment that is not a
 * BaseWebViewFragment makes the cast throw.
 */
package app.maas

import androidx.fragment.app.Fragment
import jp.galtezo.app.maas.views.BaseWebViewFragment
import kotlinx.coroutines.delay

suspend fun popBackStackCoroutine(fragment: Fragment, levelRef: String) {
    // 少し待ってからページを読み込む
    delay(10L)

    with(fragment as BaseWebViewFragment) {
        loadPage(levelRef, false)
    }
}
