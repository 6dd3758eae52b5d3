/*
 * Hosts a WebView whose page calls native code through an interface registered as "Android", and
 * answers it by evaluating JavaScript callbacks. Each page request is held in three maps keyed by
 * request id: the work key, the success callback name and the error callback name. The location,
 * QR and camera result methods walk these maps under requestLock, call the matching function and
 * drop all three entries. Loading moves through loadPage, the WebViewClient events and the retry
 * dialog's onRetry, which together switch the WebView and progress bar between visible and hidden.
 * webView and progressBar are lateinit and must be assigned before setupWebView or any of these
 * callbacks run.
 */
package jp.galtezo.app.maas.views

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.Keep
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.config.EnvConfig
import app.maas.coroutines.RetryDialogFragment
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util.Logger
import app.ui.actions.AppWebViewClient
import app.ui.actions.WebAppInterface
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * WebViewを表示するフラグメントの共通処理をまとめた基底クラス。
 */
open class BaseWebViewFragment :
    BaseFragment(),
    AppWebViewClient.WebViewListener,
    RetryDialogFragment.RetryCallback {

    /**
     * Declared lateinit, so reading it through mWebView before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var qrCodeReader: LinearLayoutCompat
    /**
     * A getter rather than a stored copy, so it always reads the current webView value.
     */
    private val mWebView get() = webView
    private val mProgressBar get() = progressBar

    /** WebView の状態をアクティビティへ通知するリスナー */
    @JvmField
    var webViewListener: WebViewListener? = null

    /** 進捗バーを非表示にする場合に true */
    @JvmField
    var suppressProgress = false

    /** ページ読み込み完了後に履歴をクリアするフラグ */
    @JvmField
    var clearHistoryPending = false

    /** RetryDialogFragment を重複して表示しないためのフラグ */
    private var errorDialogShown = false

    /** 最後に接続エラーとなった URL */
    private var lastErrorUrl: String? = ""

    /** true の間は読み込み完了時に WebView を表示しない */
    @JvmField
    var isPageReady = false

    @JvmField
    var isAttached = false

    /** true のとき loadPage の履歴クリア指定を一度だけ無視する */
    @JvmField
    var reloadPending = false

    /** WebViewから渡されたコールバック関数名を保持するマップ */
    val pendingCallbacks = mutableMapOf<Int, String>()

    /** WebViewから渡されたエラーコールバック関数名を保持するマップ */
    val pendingErrors = mutableMapOf<Int, String>()

    /** リクエストIDとワーク名の対応を保持するマップ */
    val pendingRequests = mutableMapOf<Int, String>()

    companion object {
        init {
            // Runs once per process, when the class is first initialized; if the library cannot be
            // loaded, System.loadLibrary throws UnsatisfiedLinkError at that point.
            System.loadLibrary("maas_cpp")
        }

        const val TAG = "BaseWebViewFragment"
    }

    /**
     * 指定された URL を WebView に読み込むための共通設定。
     */
    fun setupWebView(url: String) {
        // 本番以外では WebView のデバッグを有効化
        if (EnvConfig.environment != 3) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // JavaScript有効化
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.databaseEnabled = true
        mWebView.settings.useWideViewPort = true
        mWebView.settings.mediaPlaybackRequiresUserGesture = false
        // JavascriptInterface の登録
        mWebView.addJavascriptInterface(WebAppInterface(requireActivity(), this), "Android")
        mWebView.loadUrl(url)

        // Makes this fragment the client's listener, so the onPageLoaded, onError, onSslError,
        // onUrlLoading and onHttpError overrides below get this WebView's load events.
        mWebView.webViewClient = AppWebViewClient().apply { listener = this@BaseWebViewFragment }

        // 位置情報の許可
        mWebView.settings.setGeolocationEnabled(true)
        mWebView.webChromeClient = PermissionWebChromeClient()
    }

    /** 非同期処理呼び出し用のキューを排他制御するためのロック */
    val requestLock = ReentrantLock()

    /**
     * Posted to the UI thread because sendLocationPermissionError drives the WebView; if the
     * fragment has no activity, nothing is sent and the location requests stay pending.
     */
    override fun onLocationPermissionDenied() {
        activity?.runOnUiThread {
            sendLocationPermissionError()
        }
    }

    /**
     * WebView の読み込み状態変化を外部とやり取りするリスナー。
     */
    interface WebViewListener {
        /**
         * 読み込み状態が変化したときに呼び出される。
         */
        fun onLoadingStateChanged(isVisible: Boolean)

        /**
         * 進捗が変化したときに呼び出される。
         */
        fun onProgress(progress: Int)

        /**
         * 同じ URL の再試行が再び接続エラーになったときに呼び出される。
         * @param requestCode リクエストコード
         * @param data 任意のデータ
         */
        fun onRetryFailed(requestCode: Int, data: String?)

        /**
         * メニューの表示(true)・非表示(false)要求が発生したときに呼び出される。
         */
        fun onMenuRequested(open: Boolean)

        /**
         * URL が変化したときに呼び出される。
         * @param url 新しい URL
         */
        fun onUrlChanged(url: String)

        /**
         * 表示準備状態が変化したときに呼び出される。
         */
        fun onReadyChanged(visible: Boolean)

        /**
         * スクリーンショットの禁止(true)・許可(false)。
         */
        fun onScreenshotRestricted(restricted: Boolean)

        /** ヘッダーの背景色を変更する。 */
        fun onHeaderColorChanged(color: String)

        /** スポットが選択されたとき。 */
        fun onSpotSelected(spotId: Int)

        /** 未ログインのダイアログを表示する。 */
        fun showErrorScreen()

        /** 画面の明るさを最大(true)・既定(false)にする。 */
        fun changeScreenBrightness(full: Boolean)

        /** フッターの選択タブを変更する。 */
        fun onFooterPositionChanged(position: Int)
    }

    @Serializable
    @Keep
    data class WorkLocationParamJson(val isShowDialog: Boolean)

    @Serializable
    @Keep
    data class WorkQrCodeParamJson(
        val cycleNumber: String,
    )

    @Serializable
    @Keep
    data class WorkTicketQrCodeParamJson(val isFacility: Boolean)

    /**
     * Gson turns this into the inner data string of a QR result, using the property names status
     * and code as JSON keys.
     */
    @Serializable
    @Keep
    data class WorkQrCodeResultJson(
        val status: String,
        val code: String,
    )

    @Serializable
    @Keep
    data class WorkCameraPermissionParamJson(val requestPermission: Boolean)

    @Serializable
    @Keep
    data class WorkCameraPermissionResultJson(val permission: Int)

    @Serializable
    @Keep
    data class ApiKeyData(
        @SerialName("maasApiKey")
        val apiKey: String,
    )

    @Serializable
    @Keep
    data class PaymentApiKeyData(
        val paymentApiKey: String,
    )


    /**
     * Every pending request whose work key is "location" gets the same coordinates. The
     * coordinates are first serialized to a JSON string, which is then nested as a string inside
     * the outer resolve object. For example, if ids 3 and 5 both wait for "location", both
     * callbacks run and both ids leave all three maps.
     */
    override fun onLocationObtained(latitude: Double, longitude: Double) {
        requestLock.withLock {
            try {
                // An explicit iterator is needed so iterator.remove() can delete entries mid-loop
                // without a ConcurrentModificationException.
                val iterator = pendingRequests.iterator()
                while (iterator.hasNext()) {
                    val (requestId, workKey) = iterator.next()
                    if (workKey == "location") {
                        val gson = Gson()
                        val dataJson = gson.toJson(PointData(latitude, longitude))
                        val requestIdJson =
                            gson.toJson(JavascriptResolve(requestId, "location", true, dataJson))
                        //'{(requestId, status, data)}'に変換する処理
                        val callback = pendingCallbacks[requestId]
                        // The evaluated script is the stored callback name applied to the
                        // serialized object, in the form name({...}).
                        mWebView.evaluateJavascript("$callback($requestIdJson)", null)
                        pendingCallbacks.remove(requestId)
                        pendingErrors.remove(requestId)
                        iterator.remove()
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, so entries already resolved stay removed while
                // later matching requests remain pending.
                Logger.logError("WORK_LOCATION")
            }
        }
    }

    /**
     * カメラパーミッション処理の結果を WebView へ返す
     * @param requestId リクエストコード
     * @param json カメラパーミッション処理の結果
     * @param workKey Javascriptで定義されたメソッド引数
     * @param callback Javascriptで定義されたコールバック関数名
     *
     * */
    fun sendWorkResult(
        requestId: Int,
        json: WorkCameraPermissionResultJson,
        workKey: String,
        callback: String,
    ) {
        // Unlike the other result methods, this takes no lock and leaves the pending maps
        // untouched; the caller supplies the callback name directly, and the call is posted to the
        // main looper.
        val gson = Gson()
        val requestIdJson = gson.toJson(JavascriptResolve(requestId, workKey, true, gson.toJson(json)))
        Handler(Looper.getMainLooper()).post {
            mWebView.evaluateJavascript("$callback($requestIdJson)", null)
        }
    }

    /**
     * QRコード読み取り結果を WebView へ返す。
     * @param workKey Javascriptで定義されたメソッド引数
     * @param status 読み取り結果の状態
     * @param code QRコード文字列
     *
     * */
    fun sendCameraQrResult(workKey: String, status: String, code: String) {
        // Works like onLocationObtained, but matches on the given workKey, so only requests
        // registered under that key are resolved with this status and code.
        requestLock.withLock {
            try {
                val iterator = pendingRequests.iterator()
                while (iterator.hasNext()) {
                    val (requestId, key) = iterator.next()
                    if (key == workKey) {
                        val gson = Gson()
                        val dataJson = gson.toJson(WorkQrCodeResultJson(status, code))
                        val requestIdJson =
                            gson.toJson(JavascriptResolve(requestId, workKey, true, dataJson))
                        //'{(requestId, status, data)}'に変換する処理
                        val callback = pendingCallbacks[requestId]
                        mWebView.evaluateJavascript("$callback($requestIdJson)", null)
                        pendingCallbacks.remove(requestId)
                        pendingErrors.remove(requestId)
                        iterator.remove()
                    }
                }
            } catch (e: Exception) {
                Logger.logError("WORK_CAMERA")
            }
        }
    }

    /**
     * The error is queued for every pending location request before the superclass permission
     * request runs, so the page gets an error right away instead of waiting for the permission
     * outcome.
     */
    override fun requestLocationPermission() {
        activity?.runOnUiThread {
            sendLocationPermissionError()
        }
        super.requestLocationPermission()
    }

    /**
     * 位置情報パーミッションエラー発生時にWebViewへエラーを返す
     */
    fun sendLocationPermissionError() {
        // There is no try/catch here, so an exception reaches the caller; withLock still releases
        // the lock.
        requestLock.withLock {
            val iterator = pendingRequests.iterator()
            while (iterator.hasNext()) {
                val (requestId, key) = iterator.next()
                if (key == "location") {
                    // The rejection uses status false and a plain message string as data, and it
                    // is passed to the stored error function rather than the success callback.
                    val requestIdJson = Gson().toJson(JavascriptResolve(requestId, "location", false, "location permission error"))
                    //'{(requestId, status, data)}'に変換する処理
                    val error = pendingErrors[requestId]
                    mWebView.evaluateJavascript("$error($requestIdJson)", null)
                    pendingCallbacks.remove(requestId)
                    pendingErrors.remove(requestId)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * カメラパーミッションエラー発生時にWebViewへエラーを返す
     */
    fun sendCameraPermissionError(key: String) {
        // Only requests stored under the given key are rejected; requests with other work keys
        // stay pending.
        requestLock.withLock {
            val iterator = pendingRequests.iterator()
            while (iterator.hasNext()) {
                val (requestId, workKey) = iterator.next()
                if (workKey == key) {
                    val requestIdJson = Gson().toJson(JavascriptResolve(requestId, key, false, "camera launch error"))
                    //'{(requestId, status, data)}'に変換する処理
                    val error = pendingErrors[requestId]
                    mWebView.evaluateJavascript("$error($requestIdJson)", null)
                    pendingCallbacks.remove(requestId)
                    pendingErrors.remove(requestId)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 指定 URL を読み込み開始し、状態に応じて表示制御する。
     * @param targetUrl 読み込む URL
     * @param clearHistory true の場合、読み込み完了後に履歴を削除
     */
    fun loadPage(targetUrl: String, clearHistory: Boolean = false) {
        // reloadPending cancels one clearHistory request. With reloadPending true, loadPage(url,
        // true) leaves clearHistoryPending false and resets reloadPending. loadPage(url, false)
        // does not consume it.
        clearHistoryPending = if (clearHistory && reloadPending) {
            reloadPending = false
            false
        } else {
            clearHistory
        }
        mWebView.loadUrl(targetUrl)
        // The WebView stays hidden until onPageLoaded decides whether to reveal it.
        mWebView.visibility = View.INVISIBLE

        if (!suppressProgress) {
            mProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * ネットワークエラーを表すダイアログを表示する。
     */
    fun showConnectError() {
        val message = getString(R.string.load_error_dialog_message)
        val positiveLabel = getString(R.string.load_error_dialog_positive)
        showErrorDialog(message, positiveLabel, EnvConfig.ErrorCode.CONNECT_ERROR)
    }

    /**
     * 共通のエラーダイアログを表示する。
     * @param errorCode ダイアログの分類
     */
    fun showErrorDialog(
        message: String,
        positiveLabel: String,
        errorCode: EnvConfig.ErrorCode,
    ) {
        // Only one dialog is shown at a time; the flag is reset only in onRetry, so without a
        // retry no further error dialog appears.
        if (errorDialogShown) return
        errorDialogShown = true
        val dialog = RetryDialogFragment(message, positiveLabel, errorCode).apply {
            listener = this@BaseWebViewFragment
        }
        // If the fragment has no activity, no dialog is shown but the flag stays set.
        activity?.let { dialog.show(it.supportFragmentManager, "error") }

        //google アナリティクス
        if (FirebaseAnalyticsManager.instance == null) {
            FirebaseCrashlytics.getInstance().log("FirebaseAnalyticsManager is null")
            FirebaseCrashlytics.getInstance().recordException(Exception("FirebaseAnalyticsManager has not called createInstance"))

        }

        // Only CONNECT_ERROR and SERVER_REQUEST_ERROR produce a screen-view event; other codes log
        // nothing.
        when (errorCode) {
            EnvConfig.ErrorCode.CONNECT_ERROR ->  FirebaseAnalyticsManager.instance?.logScreenView("MAAS-COMMON-CONNECT-ERROR-DIALOG")
            EnvConfig.ErrorCode.SERVER_REQUEST_ERROR ->  FirebaseAnalyticsManager.instance?.logScreenView("MAAS-COMMON-SERVER-REQUEST-ERROR-DIALOG")
            else -> { }
        }

    }

    /**
     * 想定外のエラーを表すダイアログを表示する。
     */
    fun showUnexpectedError() {
        val message = getString(R.string.unexpected_error_dialog_message)
        val positiveLabel = getString(R.string.unexpected_error_dialog_positive)
        showErrorDialog(message, positiveLabel, EnvConfig.ErrorCode.SERVER_REQUEST_ERROR)
    }

    override fun onUrlLoading(url: String) {
    }

    override fun onRetry(dialogType: EnvConfig.ErrorCode) {
        // A second connection error on the same URL stops the reloading. If the first failure at
        // URL A stored A and reloaded, and that reload fails again, retrying now calls
        // onRetryFailed(0, null) instead of reloading. Clearing lastErrorUrl means the next retry
        // reloads again.
        if (dialogType == EnvConfig.ErrorCode.CONNECT_ERROR && mWebView.url == lastErrorUrl) {
            lastErrorUrl = null
            errorDialogShown = false
            webViewListener?.onRetryFailed(0, null)
            mWebView.visibility = View.INVISIBLE
            if (!suppressProgress) {
                mProgressBar.visibility = View.VISIBLE
            }
        } else {
            if (dialogType == EnvConfig.ErrorCode.CONNECT_ERROR) {
                lastErrorUrl = mWebView.url
            }
            errorDialogShown = false
            // The dialog flag is cleared before the reload, so a failure of this reload can show a
            // new dialog.
            mWebView.reload()
            mWebView.visibility = View.INVISIBLE
            if (!suppressProgress) {
                mProgressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both views are hidden before the dialog appears, so a failed page is never shown behind it.
     */
    override fun onError() {
        if (!suppressProgress) {
            mProgressBar.visibility = View.INVISIBLE
        }
        mWebView.visibility = View.INVISIBLE
        showConnectError()
    }

    override fun onHttpError() {
    }

    override fun onPageLoaded() {
        val currentUrl = mWebView.url

        // For about:blank the visibility is left unchanged, and the WebView goes back one entry
        // when it has history.
        if (currentUrl == "about:blank"){
            if (mWebView.canGoBack()){
                mWebView.goBack()
            }

        } else {
            // The history is cleared only after the page finishes loading, so the loaded page
            // itself becomes the only entry.
            if (clearHistoryPending) {
                clearHistoryPending = false
                mWebView.clearHistory()
            }
            if (!isPageReady) {
                // Nothing changes while isPageReady is true. With suppressProgress set and no
                // dialog, only the WebView is shown. With a dialog open, both views stay hidden.
                // Otherwise the progress bar is hidden and the WebView is shown.
                if (suppressProgress || errorDialogShown) {
                    if (suppressProgress && !errorDialogShown) {
                        mWebView.visibility = View.VISIBLE
                    }
                } else {
                    mProgressBar.visibility = View.INVISIBLE
                    mWebView.visibility = View.VISIBLE
                }
            }
        }

    }


    /**
     * SSL failures use the unexpected-error dialog, so a retry reloads under SERVER_REQUEST_ERROR
     * and never reaches the same-URL connection-error branch in onRetry.
     */
    override fun onSslError() {
        if (!suppressProgress) {
            mProgressBar.visibility = View.INVISIBLE
        }
        mWebView.visibility = View.INVISIBLE
        showUnexpectedError()
    }
}
