/*
 * Both callbacks use the same check, which parses EnvConfig.baseUrl again on every request and
 * compares its scheme, host and port.
 */
package jp.galtezo.app.maas.views

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import app.config.EnvConfig

/**
 * WebViewからの権限リクエストと位置情報の取得をアプリのWebページ (EnvConfig.baseUrl のオリジン) にだけ許可するクライアント
 */
class PermissionWebChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        // When the origin matches, every requested resource is granted at once.
        if (isAppOrigin(request.origin)) request.grant(request.resources) else request.deny()
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // アプリのWebページにだけ位置情報を許可し、許可状態は保持しない
        callback?.invoke(origin, origin != null && isAppOrigin(Uri.parse(origin)), false)
    }

    private fun isAppOrigin(origin: Uri?): Boolean {
        val app = Uri.parse(EnvConfig.baseUrl)
        return origin != null && origin.scheme == app.scheme && origin.host == app.host && origin.port == app.port
    }
}
