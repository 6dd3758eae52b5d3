package jp.galtezo.app.maas

import androidx.fragment.app.Fragment
import app.maas.wire.DelayUtil
import jp.galtezo.app.maas.views.BaseWebViewFragment

class TransitionTopWebView(
    private val fragment: Fragment,
    private val url: String
) {
    suspend fun invokeSuspend() {
        DelayUtil.delay(10L)
        (fragment as BaseWebViewFragment).loadPage(url, false)
    }
}
