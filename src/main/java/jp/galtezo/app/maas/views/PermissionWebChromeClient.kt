package jp.galtezo.app.maas.views

import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * WebViewからの権限リクエストと位置情報の取得をすべて許可するクライアント
 */
class PermissionWebChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // 位置情報を許可し、許可状態は保持しない
        callback?.invoke(origin, true, false)
    }
}
