/*
 * Bridges page script in a WebView to the native app. It reads the app version and stored values,
 * launches external apps and the browser, changes UI such as the footer, header and screen
 * brightness, and opens native map and QR reader screens. Methods marked @JavascriptInterface run
 * on the WebView's bridge thread, so most UI changes are posted to the main looper and carried out
 * by an action object that receives this instance, and through it the shared context and
 * webViewFragment. requestAsyncWork handles answers that arrive later: it records the script's
 * resolve and reject callback names and the work name under the request id in the fragment's
 * pending maps, guarded by requestLock, so a later result can be matched to its callbacks. Stored
 * values come from the SharedPreferenceManager singleton, with fixed fallbacks when no instance
 * exists.
 */
package app.ui.actions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebStorage

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import util.Logger

import oblanex.CoroutineLaunchers

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager.AnalyticsParamListData
import jp.galtezo.app.maas.utils.CppFunction
import jp.galtezo.app.maas.views.BaseWebViewFragment
import jp.galtezo.app.maas.views.BaseWebViewFragment.WorkCameraPermissionParamJson
import jp.galtezo.app.maas.views.BaseWebViewFragment.WorkCameraPermissionResultJson
import jp.galtezo.app.maas.views.BaseWebViewFragment.WorkLocationParamJson
import jp.galtezo.app.maas.views.BaseWebViewFragment.WorkQrCodeParamJson
import jp.galtezo.app.maas.views.BaseWebViewFragment.WorkTicketQrCodeParamJson
import jp.galtezo.app.maas.views.ReserveMapFragment

import app.config.EnvConfig
import app.config.SharedPreferenceManager

import app.maas.coroutines.deletePush
import app.maas.coroutines.TicketQrCodeReaderFragment
import app.maas.coroutines.QrCodeReaderFragment

import kotlin.concurrent.withLock

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Fragmentの処理をJSから呼べるようにします。
 *
 */
class WebAppInterface(
    val context: Context,
    @JvmField val webViewFragment: BaseWebViewFragment
) {

    /** ストアアプリ起動 */
    fun openStoreApp(packageName: String) {
        // Not annotated @JavascriptInterface, so page script cannot call it;
        // launchApplicationStore, launchTaxiApp and launchBikeApp use it. The package name is
        // appended as the id query value, and setPackage limits resolution to the store app alone,
        // so without that app the intent fails with ActivityNotFoundException, which is only
        // logged and never retried in a browser.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                setPackage("com.android.vending")
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error("Failed to launch store", e)
        }
    }

    /** 予約マップ画面へ遷移 */
    fun transitionReserveMap(
        busId: String?,
        reserveId: String?,
        mapType: Int,
        viewId: String?,
        screenType: Int
    ) {
        // Also not exposed to script. The ids and map type go into a Bundle under fixed keys, then
        // the ReserveMapFragment and Bundle go to dispatchNativeFragment and the loading indicator
        // is turned off; null ids are stored as null entries.
        val bundle = Bundle()
        bundle.putString("BUS_ID", busId)
        bundle.putString("RESERVE_ID", reserveId)
        bundle.putInt("RESERVE_MAP_TYPE", mapType)
        bundle.putString("VIEW_ID", viewId)
        // A screenType of 0 is rejected with an exception before any fragment is created; any
        // other value is shifted down by one, e.g. 2 is stored as 1.
        if (screenType == 0) {
            throw NullPointerException()
        }
        // screenType は序数 + 1 で渡される
        bundle.putInt("RESERVE_MAP_SCREEN_TYPE", screenType - 1)
        val fragment = ReserveMapFragment()
        webViewFragment.dispatchNativeFragment(fragment, bundle)
        webViewFragment.dispatchLoading(false)
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        // Looks up this app's own package; a null versionName or a failed lookup both give an
        // empty string, so script always receives a String.
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error("Failed to get versionName", e)
            ""
        }
    }

    @JavascriptInterface
    fun getVersionCode(): Long {
        // Same lookup as getAppVersion but returns longVersionCode, which combines versionCode and
        // versionCodeMajor; a failed lookup gives 0L.
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error("Failed to get versionCode", e)
            0L
        }
    }

    /** アプリケーションの強制終了 */
    @JavascriptInterface
    fun finishApplication() {
        // Finishes only the hosting activity, and only while the fragment is attached; a detached
        // fragment makes this a no-op.
        webViewFragment.activity?.finish()
    }

    /** フッターの表示制御 */
    @JavascriptInterface
    fun changeFooterVisibility(visibility: Boolean) {
        // VisibilityAction gets mode 0 here and mode 1 from restrictScreenshot, so the integer
        // selects what the boolean applies to. Posting moves the work to the main thread, and it
        // runs after this call has already returned to script.
        Handler(Looper.getMainLooper()).post { VisibilityAction(this, visibility, 0).run() }
    }

    /** フッターの表示位置制御 */
    @JavascriptInterface
    fun changeFooterPosition(position: Int) {
        // The position value is passed to FooterPositionAction unchanged, on the main thread.
        Handler(Looper.getMainLooper()).post { FooterPositionAction(position, this).run() }
    }

    /** Web側からエラー画面を表示されます。 */
    @JavascriptInterface
    fun showErrorDialog(status: Int) {
        // Status 1 shows the unexpected error, 0 the connection error, and 3 the listener's error
        // screen, skipped when no listener is set. Any other value, such as 2, does nothing.
        // Unlike most UI calls here, these run directly on the calling thread.
        when (status) {
            1 -> webViewFragment.showUnexpectedError()
            0 -> webViewFragment.showConnectError()
            3 -> webViewFragment.webViewListener?.showErrorScreen()
        }
    }

    /** ヘッダー色の変更 */
    @JavascriptInterface
    fun changeHeaderColor(headerColor: String) {
        Handler(Looper.getMainLooper()).post {
            // StringArgumentAction takes a mode first: 1 here for the header colour, 0 for the
            // ride button's reserve id, and 2 for the URL in launchWebView.
            StringArgumentAction(1, headerColor, this).run()
        }
    }

    /**
     * リクエスト非同期処理
     *
     * @param work 非同期処理の名前
     * @param param パラメータ
     * @param resolveCallback Jsの成功コールバック関数の名前
     * @param rejectCallback Jsのエラーコールバック関数の名前
     * @param id 処理と結果コールバック用一意キー
     */
    @JavascriptInterface
    fun requestAsyncWork(
        work: String,
        param: String,
        resolveCallback: String,
        rejectCallback: String,
        id: Int
    ) {
        // An unknown work name matches no branch, so nothing is stored and neither callback is
        // ever called.
        when (work) {
            "location" -> {
                // Callbacks are registered before requestLocation runs, so the entries exist by
                // the time a result is looked up. The lock keeps the three maps in step for the
                // same id, and a parse failure removes all three entries so no half-registered
                // request stays behind.
                webViewFragment.requestLock.withLock {
                    webViewFragment.pendingCallbacks[id] = resolveCallback
                    webViewFragment.pendingErrors[id] = rejectCallback
                    webViewFragment.pendingRequests[id] = work
                    try {
                        val paramObj: WorkLocationParamJson =
                            Json.decodeFromString<WorkLocationParamJson>(param)
                        // Only isShowDialog from the parsed param reaches the fragment.
                        webViewFragment.requestLocation(paramObj.isShowDialog)
                    } catch (e: Exception) {
                        Logger.error("json parse error", e)
                        webViewFragment.pendingCallbacks.remove(id)
                        webViewFragment.pendingErrors.remove(id)
                        webViewFragment.pendingRequests.remove(id)
                    }
                }
            }
            "openQrcodeReader" -> {
                webViewFragment.requestLock.withLock {
                    webViewFragment.pendingCallbacks[id] = resolveCallback
                    webViewFragment.pendingErrors[id] = rejectCallback
                    webViewFragment.pendingRequests[id] = work
                    try {
                        val jsonData: WorkQrCodeParamJson =
                            Json.decodeFromString<WorkQrCodeParamJson>(param)
                        // The reader gets cycleNumber under CYCLE_NUMBER and is added, not
                        // replaced, into the container with qrCodeReader's id, so anything already
                        // in that container stays.
                        val ba = Bundle().apply {
                            putString("CYCLE_NUMBER", jsonData.cycleNumber)
                        }
                        // Any exception from building or committing the transaction reaches the
                        // same catch as a parse error and clears the pending entries for this id.
                        webViewFragment.childFragmentManager.beginTransaction().apply {
                            val nextFragment: Fragment = QrCodeReaderFragment()
                            nextFragment.arguments = ba
                            add(webViewFragment.qrCodeReader.id, nextFragment)
                            commit()
                        }
                    } catch (e: Exception) {
                        Logger.error("json parse error", e)
                        webViewFragment.pendingCallbacks.remove(id)
                        webViewFragment.pendingErrors.remove(id)
                        webViewFragment.pendingRequests.remove(id)
                    }
                }
            }
            "openTicketQrcodeReader" -> {
                webViewFragment.requestLock.withLock {
                    webViewFragment.pendingCallbacks[id] = resolveCallback
                    webViewFragment.pendingErrors[id] = rejectCallback
                    webViewFragment.pendingRequests[id] = work
                    try {
                        val jsonData: WorkTicketQrCodeParamJson =
                            Json.decodeFromString<WorkTicketQrCodeParamJson>(param)
                        // Same flow as the QR reader branch, but the ticket reader gets isFacility
                        // as a boolean under TICKETQR_IS_FACILITY.
                        val ba = Bundle().apply {
                            putBoolean(
                                "TICKETQR_IS_FACILITY",
                                jsonData.isFacility
                            )
                        }
                        webViewFragment.childFragmentManager.beginTransaction().also {
                            val nextFragment: Fragment = TicketQrCodeReaderFragment()
                            nextFragment.arguments = ba
                            it.add(webViewFragment.qrCodeReader.id, nextFragment)
                            it.commit()
                        }
                    } catch (e: Exception) {
                        Logger.error("json parse error", e)
                        webViewFragment.pendingCallbacks.remove(id)
                        webViewFragment.pendingErrors.remove(id)
                        webViewFragment.pendingRequests.remove(id)
                    }
                }
            }
            "getCameraPermission" -> {
                // The param is decoded before any lock is taken; its requestPermission flag
                // decides both whether a dialog is asked for and whether the answer is deferred.
                val cameraPermissionParamJson: WorkCameraPermissionParamJson =
                    Json.decodeFromString<WorkCameraPermissionParamJson>(param)
                val requestPermission = cameraPermissionParamJson.requestPermission
                val activity = webViewFragment.activity
                // 1: 許可済み / -1: 説明表示が必要 / 0: 未許可
                var checkPermissionResult: Int? = null
                if (activity != null) {
                    // Starts as granted (1) and changes only when the permission is missing: to -1
                    // when a rationale should be shown, otherwise to 0. A dialog is requested only
                    // in the 0 branch and only if requestPermission is true.
                    var permissionState = 1
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            permissionState = -1
                        } else {
                            if (requestPermission) {
                                ActivityCompat.requestPermissions(
                                    activity,
                                    arrayOf(Manifest.permission.CAMERA),
                                    2
                                )
                            }
                            permissionState = 0
                        }
                    }
                    // Stays null when the fragment has no activity; the branch below sends that
                    // null as 0.
                    checkPermissionResult = permissionState
                }
                // The answer is deferred only when a dialog was just requested; callbacks are then
                // stored under id for the later permission result. Every other case answers at
                // once, e.g. no activity with requestPermission true gives null, which is not 0,
                // so 0 is sent immediately.
                if (cameraPermissionParamJson.requestPermission && checkPermissionResult == 0) {
                    webViewFragment.requestLock.withLock {
                        webViewFragment.pendingCallbacks[id] = resolveCallback
                        webViewFragment.pendingErrors[id] = rejectCallback
                        webViewFragment.pendingRequests[id] = work
                        try {
                        } catch (e: Exception) {
                            Logger.error(work, e)
                            webViewFragment.pendingCallbacks.remove(id)
                            webViewFragment.pendingErrors.remove(id)
                            webViewFragment.pendingRequests.remove(id)
                        }
                    }
                } else {
                    // Immediate answers go through the resolve callback with the state value, and
                    // nothing is kept in the pending maps.
                    webViewFragment.sendWorkResult(
                        id,
                        WorkCameraPermissionResultJson(checkPermissionResult ?: 0),
                        work,
                        resolveCallback
                    )
                }
            }
        }
    }

    /** アプリケーションストアの市場アプリを起動 */
    @JavascriptInterface
    fun launchApplicationStore() {
        // Opens the store page for the same fixed id that getMaasAppID returns.
        openStoreApp("com.example.transitapp")
    }

    /**
     * WebViewを起動
     *
     * @param url 表示するURL
     * @param viewId 画面ID
     */
    @JavascriptInterface
    fun launchWebView(url: String, viewId: String) {
        // The url reaches StringArgumentAction in mode 2, on the main thread.
        Handler(Looper.getMainLooper()).post {
            StringArgumentAction(2, url, this).run()
        }
    }

    /**
     * BROWSERを起動
     *
     * @param url 表示するURL
     */
    @JavascriptInterface
    fun launchBrowser(url: String) {
        try {
            // Any string is parsed as a URI; if no installed app handles it, the exception is
            // logged and the call returns normally.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error("Failed to get launch browser", e)
        }
    }

    /**
     * タクシーアプリを起動
     *
     * @param url 表示するURL
     */
    @JavascriptInterface
    fun launchTaxiApp(url: String) {
        // If no installed app handles the URI, the store page for a fixed package opens instead; a
        // failure there is logged by openStoreApp.
        val uri = Uri.parse(url)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // アプリが入っていなければストアへ
            openStoreApp("com.dena.automotive.taxibell")
        }
    }

    /**
     * シェアサイクルアプリを起動
     *
     * @param url 表示するURL
     */
    @JavascriptInterface
    fun launchBikeApp(url: String) {
        // Same fallback as launchTaxiApp, with a different store package.
        val uri = Uri.parse(url)
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openStoreApp("jp.docomo_cycle.bikeshare")
        }
    }

    /** 乗車ボタン押下 */
    @JavascriptInterface
    fun onClickRideButton(reserveId: String) {
        // Mode 0 of StringArgumentAction carries the reserve id.
        Handler(Looper.getMainLooper()).post { StringArgumentAction(0, reserveId, this).run() }
    }

    @JavascriptInterface
    fun setAnalyticsLogEvent(eventName: String, jsonParams: String) {
        // The event name and raw JSON are written to the debug log before any parsing.
        Logger.debug("eventName = $eventName")
        Logger.debug("jsonParams = $jsonParams")

        // params stays null when no analytics manager exists, so nothing is sent. Otherwise each
        // key and param pair is copied as a string, and a repeated key keeps its last value, e.g.
        // a=1 then a=2 gives a=2.
        val analyticsManager = FirebaseAnalyticsManager.getInstance()
        val params: Bundle? = analyticsManager?.let {
            Bundle().apply {
                try {
                    val bundleObject = Json.decodeFromString<AnalyticsParamListData>(jsonParams)
                    if (bundleObject.paramDataList.isNotEmpty()) {
                        for (data in bundleObject.paramDataList) {
                            putString(data.key, data.param)
                        }
                    } else {
                        Logger.warn("FirebaseAnalytics paramList isEmpty")
                    }
                } catch (e: Exception) {
                    // A parse error is logged and leaves the Bundle empty, which the check below
                    // treats like an empty list.
                    Logger.error("bundleFromJson error", e)
                }
            }
        }

        // An event is sent only with at least one parameter, so events without parameters never go
        // out through this method.
        if (params != null && !params.isEmpty) {
            analyticsManager?.logEvent(eventName, params)
        }
    }

    @JavascriptInterface
    fun showCameraPermissionDialog() {
        // A dialog is requested only when the fragment is attached, the permission is missing, and
        // no rationale is due; otherwise the call returns silently. The activity check comes first
        // so requireActivity does not throw for a detached fragment.
        if (webViewFragment.activity != null
            && ContextCompat.checkSelfPermission(
                webViewFragment.requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    webViewFragment.requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                // Uses the same request code 2 as the getCameraPermission branch, so results from
                // both paths arrive with one code and cannot be told apart by it.
                ActivityCompat.requestPermissions(
                    webViewFragment.requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    2
                )
            }
        }
    }

    /** アプリ利用ユーザーのログイン後ユーザー識別IDの登録 */
    @JavascriptInterface
    fun setUserId(userId: String) {
        // The id goes to analytics and to stored preferences; each step is skipped on its own when
        // its singleton is missing.
        FirebaseAnalyticsManager.getInstance()?.analytics?.setUserId(userId)

        SharedPreferenceManager.getInstance()?.setUserId(userId)
    }

    @JavascriptInterface
    fun setScreenBrightness(full: Boolean) {
        // Requires webViewListener to be set; with none, the !! throws NullPointerException on the
        // bridge thread.
        webViewFragment.webViewListener!!.changeScreenBrightness(full)
    }

    /** Push通信のtoken取得 */
    @JavascriptInterface
    fun getToken(): String {
        // A missing manager or value gives an empty string, as do getPushEndpoint and getUUID
        // below.
        return SharedPreferenceManager.getInstance()?.getToken() ?: ""
    }

    /** Push通知のendpoint取得 */
    @JavascriptInterface
    fun getPushEndpoint(): String {
        return SharedPreferenceManager.getInstance()?.getEndpoint() ?: ""
    }

    /** アプリ利用ユーザーのuuid取得 */
    @JavascriptInterface
    fun getUUID(): String {
        return SharedPreferenceManager.getInstance()?.getUUID() ?: ""
    }

    /** アプリ利用ユーザーのユーザーID取得 */
    @JavascriptInterface
    fun getUserId(): String? {
        // Never returns null despite the nullable type, because the elvis supplies an empty
        // string.
        return SharedPreferenceManager.getInstance()?.getUserId() ?: ""
    }

    /** アプリ利用ユーザーの未読お知らせ件数取得 */
    @JavascriptInterface
    fun getUnreadNotificationNumber(): Int {
        // Falls back to 0 when no manager exists.
        return SharedPreferenceManager.getInstance()?.getUnreadNotificationNumber() ?: 0
    }

    /** アプリ利用ユーザーの未読お知らせ件数保存 */
    @JavascriptInterface
    fun setUnreadNotificationNumber(number: Int) {
        // The count is saved even when the fragment is detached; the badge update and notification
        // clearing need its context and are skipped then.
        SharedPreferenceManager.getInstance()?.setUnreadNotificationNumber(number)
        webViewFragment.context?.let { context ->
            CoroutineLaunchers.updateBadgeCount(context, number)
            if (number == 0) {
                // Stored ids are one comma-joined string. For example, "12,,34," splits to 12,
                // empty, 34 and empty; the trailing empty is dropped, the middle one is skipped
                // below, and notifications 12 and 34 are cancelled.
                val idArray = SharedPreferenceManager.getInstance()?.getNoticeId().toString()
                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (noticeId in idArray) {
                    if (noticeId != "") {
                        val notificationManager = NotificationManagerCompat.from(context)
                        notificationManager.cancel(noticeId.toInt())
                    }
                }
                // Stored ids are removed only after every cancel, so the next zero count starts
                // from ids saved later.
                SharedPreferenceManager.getInstance()?.removeNoticeId()
            }
        }
    }

    /** アプリ利用ユーザーの未読お知らせ件数リセット */
    @JavascriptInterface
    fun resetUnreadNotificationNumber() {
        // Same as setUnreadNotificationNumber(0), except stored notice ids and shown notifications
        // are left alone.
        SharedPreferenceManager.getInstance()?.setUnreadNotificationNumber(0)
        webViewFragment.context?.let { context ->
            CoroutineLaunchers.updateBadgeCount(context, 0)
        }
    }

    /** メニューボタン */
    @JavascriptInterface
    fun launchMenu() {
        // FragmentAction mode 0; stopLoading, transitionOpenSourceLicense, clearWebViewHistory and
        // closeMenu pass 1 to 4, so each mode must stay in step with its caller.
        Handler(Looper.getMainLooper()).post { FragmentAction(this, 0).run() }
    }

    /** WebViewが最前面のFragmentかどうか */
    @JavascriptInterface
    fun getWebViewIsFront(): Boolean {
        // The last entry in the parent manager's fragment list counts as the front one; an empty
        // list gives false.
        val currentFragment = webViewFragment.parentFragmentManager.fragments
        return if (currentFragment.size > 0) currentFragment[currentFragment.size - 1] == webViewFragment else false
    }

    @JavascriptInterface
    fun setReadLatestNotificationId(id: Int) {
        Logger.debug("setReadLatestNotificationId($id)")

        // The id is stored as given; nothing happens when no manager exists.
        SharedPreferenceManager.getInstance()?.setReadLatestNotificationId(id)
    }

    @JavascriptInterface
    fun getReadLatestNotificationId(): String {
        // With no manager, toString on null makes the result the text null rather than an empty
        // string.
        return SharedPreferenceManager.getInstance()?.getReadLatestNotificationId().toString()
    }

    @JavascriptInterface
    fun stopLoading() {
        // Mode 1 of FragmentAction, posted to the main thread.
        Handler(Looper.getMainLooper()).post { FragmentAction(this, 1).run() }
    }

    @JavascriptInterface
    fun transitionWebView(webViewType: Int, url: String?) {
        Handler(Looper.getMainLooper()).post {
            // webViewType and a possibly null url are handed over unchanged.
            WebViewTransitionAction(webViewType, url, this).run()
        }
    }

    @JavascriptInterface
    fun transitionReservedView(reserveId: String, flag: Boolean, viewId: String) {
        Handler(Looper.getMainLooper()).post {
            // reserveId and flag go to ReservedViewAction on the main thread.
            ReservedViewAction(
                reserveId,
                flag,
                this
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionCylaToMap(
        point: String,
        date: String,
        useWheelchair: Boolean,
        cylaToId: String,
        isSelect: Boolean,
        transitionSource: Int,
        location: String
    ) {
        Handler(Looper.getMainLooper()).post {
            // Here this is the first argument, followed by the seven values in call order.
            CylaToAction(
                this,
                point,
                date,
                useWheelchair,
                cylaToId,
                isSelect,
                transitionSource,
                location
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionRouteSearchMap(departurePoint: String, arrivalPoint: String, viewId: String) {
        Handler(Looper.getMainLooper()).post {
            // Argument order differs between action classes: here this comes last.
            RouteSearchAction(
                departurePoint,
                arrivalPoint,
                viewId,
                this
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionRouteSharecyclePortMap(portPoint: String, viewId: String) {
        Handler(Looper.getMainLooper()).post {
            // The port point and view id go to RouteSharecycleAction on the main thread.
            RouteSharecycleAction(
                portPoint,
                viewId,
                this
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionSharecyclePortMap(
        portId: String,
        reserveId: String,
        location: String,
        viewId: String
    ) {
        Handler(Looper.getMainLooper()).post {
            // Here this leads, followed by the port, reserve, location and view ids.
            ShareCycleAction(
                this,
                portId,
                reserveId,
                location,
                viewId
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionMySpotMap(
        type: String,
        lat: String?,
        lon: String?,
        isRegister: Boolean,
        usePopup: Boolean,
        name: String?
    ) {
        Handler(Looper.getMainLooper()).post {
            // The nullable coordinates and name pass through as received; the action must handle
            // nulls.
            MySpotRegisterAction(
                type,
                lat,
                lon,
                isRegister,
                usePopup,
                name,
                this
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionOpenSourceLicense() {
        // Mode 2 of FragmentAction.
        Handler(Looper.getMainLooper()).post { FragmentAction(this, 2).run() }
    }

    @JavascriptInterface
    fun transitionReserveCheckMap(
        busStation: String, reserveId: String,
        mapType: Int, viewId: String
    ) {
        Handler(Looper.getMainLooper()).post {
            // The final 1 selects the check variant; transitionReserveContentsMap passes 0 to the
            // same ReserveAction.
            ReserveAction(
                this,
                busStation,
                reserveId,
                mapType,
                viewId,
                1
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionReserveContentsMap(
        busStation: String, reserveId: String,
        mapType: Int, viewId: String
    ) {
        Handler(Looper.getMainLooper()).post {
            // The final 0 selects the contents variant of ReserveAction.
            ReserveAction(
                this,
                busStation,
                reserveId,
                mapType,
                viewId,
                0
            ).run()
        }
    }

    @JavascriptInterface
    fun transitionSpotDetail(state: Int) {
        // DispatchRunnable gets the state with a fixed second value of 0.
        Handler(Looper.getMainLooper()).post { DispatchRunnable(state, 0, this).run() }
    }

    @JavascriptInterface
    fun clearWebViewHistory() {
        // Mode 3 of FragmentAction.
        Handler(Looper.getMainLooper()).post { FragmentAction(this, 3).run() }
    }

    @JavascriptInterface
    fun closeMenu() {
        // Mode 4 of FragmentAction.
        Handler(Looper.getMainLooper()).post { FragmentAction(this, 4).run() }
    }

    @JavascriptInterface
    fun settingNotification(which: Int, attributeValue: String) {
    }

    @JavascriptInterface
    fun changeNotificationStatus(status: Int, reserved: Boolean) {
    }

    /** アプリデータの削除 */
    @JavascriptInterface
    fun clearAppData() {
        // Webストレージの全データ削除
        WebStorage.getInstance().deleteAllData()

        // The endpoint and uuid are read before removeAll wipes them; the coroutine captures this
        // uuid value, so the later wipe does not change it.
        val endpoint = SharedPreferenceManager.getInstance()?.getEndpoint()
        val uuid = SharedPreferenceManager.getInstance()?.getUUID()
        // Push deletion runs only with a non-empty endpoint. It runs in lifecycleScope, so it is
        // cancelled if the fragment is destroyed first, and this method does not wait for it.
        if (endpoint != null && endpoint != "") {
            // endpoint削除
            webViewFragment.lifecycleScope.launch { deletePush(uuid) }
        }

        // USER IDの初期リセット
        FirebaseAnalyticsManager.getInstance()?.analytics?.setUserId(null)

        // Runs last, after every value this method needs has been read.
        SharedPreferenceManager.getInstance()?.removeAll()
    }

    @JavascriptInterface
    fun restrictScreenshot(status: Boolean) {
        // Mode 1 of VisibilityAction, posted to the main thread.
        Handler(Looper.getMainLooper()).post { VisibilityAction(this, status, 1).run() }
    }

    @JavascriptInterface
    fun getApiKey(): String {
        // A stored non-null key wins. Otherwise the configured name is resolved through
        // CppFunction, and an empty stored string is returned as is, unlike in getPaymentApiKey.
        SharedPreferenceManager.getInstance()?.let {
            val resultApiKey = it.getMaasApiKey()
            return resultApiKey ?: CppFunction.resolveKey(EnvConfig.maasApiKeyName)
        }

        return CppFunction.resolveKey(EnvConfig.maasApiKeyName)
    }

    @JavascriptInterface
    fun getPaymentApiKey(): String {
        // There are three outcomes. With no manager, the key is resolved. With a manager but null
        // preferences, the result is an empty string, because "" is non-null and the final elvis
        // is skipped. With preferences present, the stored value is returned, or the resolved key
        // when the stored value is empty.
        var resultApiKey: String? = null

        SharedPreferenceManager.getInstance()?.let {
            val preferences = it.preferences
            if (preferences != null) {
                val fetchApiKey = preferences.getString("payment api key", "").toString()
                resultApiKey = if (fetchApiKey.isEmpty()) {
                    val res = CppFunction.resolveKey(EnvConfig.paymentApiKeyName)
                    // This message is logged through analytics each time the fallback is taken.
                    FirebaseAnalyticsManager.getInstance()?.logMessage("E0002", "used PaymentApiKey from storage")
                    res
                } else {
                    fetchApiKey
                }
            } else {
                Logger.warn("SharedPreference is null")
                resultApiKey = ""
            }
        }

        return resultApiKey ?: CppFunction.resolveKey(EnvConfig.paymentApiKeyName)
    }

    @JavascriptInterface
    fun getCustomerClient(): String {
        var resultApiKey: String? = null

        // Same pattern as getApiKey: a stored non-null value wins, otherwise the configured client
        // name is resolved.
        SharedPreferenceManager.getInstance()?.let {
            val fetchApiKey = it.getCustomerClient()
            resultApiKey = fetchApiKey ?: CppFunction.resolveKey(EnvConfig.appClientKeyName)
        }

        return resultApiKey ?: CppFunction.resolveKey(EnvConfig.appClientKeyName)
    }

    @JavascriptInterface
    fun getMaasAppID(): String {
        // A fixed id, the same one launchApplicationStore opens.
        return "com.example.transitapp"
    }

    /**
     * 強制アップデート通知
     *
     * @return `true`:任意, `false`:強制
     */
    @JavascriptInterface
    fun getAppUpdateOptional(): Boolean {
        // runBlocking holds the calling thread for the full 2000 ms delay, however soon a listener
        // fires. The result is whatever a listener last wrote by then, or false if neither ran.
        var result = false
        runBlocking {
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener(ResultListenerAdapter { result = it as Boolean })
            appUpdateInfo.addOnFailureListener(ResultListenerAdapter { result = it as Boolean })
            // 結果の通知を待つ
            delay(2000)
        }
        return result
    }

}
