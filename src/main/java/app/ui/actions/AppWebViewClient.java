/*
 * Passes WebView page events to an optional WebViewListener and logs error details through Logger.
 * Page finish, load errors, HTTP errors and SSL errors each call one listener method. URL loads
 * report the URL and then let the WebView load it. Every SSL error is cancelled. A load error with
 * code -1 and description net::ERR_FAILED is only logged and does not reach the listener.
 */
package app.ui.actions;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import util.Logger;

public final class AppWebViewClient extends WebViewClient {
    /**
     * Can be null. Every callback checks it first, so with no listener the callbacks only log or
     * do nothing.
     */
    public WebViewListener listener;

    /**
     * Webviewのリスナー
     */
    public interface WebViewListener {
        /**
         * ページを読み込んだとき
         */
        void onPageLoaded();

        /**
         * エラーが発生したとき
         */
        void onError();

        /**
         * httpエラーが発生したとき
         */
        void onHttpError();

        /**
         * sslエラーが発生したとき
         */
        void onSslError();

        /**
         * URLが読み込まれるとき
         *
         * @param url 読み込むURL
         */
        void onUrlLoading(String url);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // The field is read once into a local, so the null check and the call use the same value.
        WebViewListener listener = this.listener;
        if (listener != null) {
            listener.onPageLoaded();
        }
    }

    @Override
    public final void onReceivedError(final WebView view, final WebResourceRequest request, WebResourceError error) {
        // A null error skips both the listener and the log, but still reaches super.
        if (error != null) {
            // areEqual compares safely with null, so a null description falls through to onError.
            // For example, code -1 with net::ERR_FAILED is only logged, while code -2 calls
            // onError and then logs.
            if (error.getErrorCode() == -1 && Intrinsics.areEqual(error.getDescription(), "net::ERR_FAILED")) {
                StringBuilder errorInfo = new StringBuilder();
                errorInfo.append("error code : ");
                errorInfo.append(error.getErrorCode());
                errorInfo.append(" description: ");
                errorInfo.append(error.getDescription());
                Logger.log(errorInfo.toString());
                super.onReceivedError(view, request, error);
                return;
            }
            // The listener is notified before the error details are logged.
            WebViewListener listener = this.listener;
            if (listener != null) {
                listener.onError();
            }
            StringBuilder errorInfo = new StringBuilder();
            errorInfo.append("error code : ");
            errorInfo.append(error.getErrorCode());
            errorInfo.append(" description: ");
            errorInfo.append(error.getDescription());
            Logger.log(errorInfo.toString());
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
        WebViewListener listener = this.listener;
        if (listener != null) {
            listener.onHttpError();
        }
        // The listener is told even when the response is null, because only the log line needs the
        // response. For example, a 404 logs "error code : 404".
        if (webResourceResponse != null) {
            StringBuilder httpError = new StringBuilder();
            httpError.append("error code : ");
            httpError.append(webResourceResponse.getStatusCode());
            Logger.log(httpError.toString());
        }

        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedSslError(
            final WebView webView,
            final SslErrorHandler sslErrorHandler,
            final SslError sslError
    ) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        // cancel refuses to continue past the certificate error, so the page is not loaded, and
        // the listener is told afterwards.
        sslErrorHandler.cancel();
        WebViewListener listener = this.listener;
        if (listener != null) {
            listener.onSslError();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            final WebView webView,
            final WebResourceRequest request
    ) {
        WebViewListener listener;
        if (request != null) {
            listener = this.listener;
            if (listener != null) {
                String url = request.getUrl().toString();
                listener.onUrlLoading(url);
            }
        }
        // Returning false lets the WebView load the URL itself, and the listener is only informed.
        // A null request skips the listener.
        return false;
    }
}
