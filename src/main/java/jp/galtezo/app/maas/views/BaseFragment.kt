/*
 * Gives fragments a shared bridge to a host activity and to location services: the dispatch
 * methods forward screen, loading, navigation and state events to the optional Callbacks listener.
 * LocationRequester results arrive through the interface overrides and are turned into open hooks
 * that subclasses override. initLocationManager must run before requestLocation. A permission
 * rationale only shows a dialog once a location request has been made, and a failed fix shows a
 * retry dialog. The nested data classes and parsePointData handle JSON for location data.
 */
package jp.galtezo.app.maas.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.config.EnvConfig
import app.config.LocationRequester

import app.maas.coroutines.DialogClickListener
import app.maas.coroutines.GetPositionErrorCancelListener
import app.maas.coroutines.PermissionDialogFragment

import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import util.Logger

open class BaseFragment : Fragment(), LocationRequester.LocationCallback,
    PermissionDialogFragment.OnSettingsActionListener {

    @Keep
    @Serializable
    data class ReserveTransferSearchQuery(
        val type: String,
        val name: String,
        val location: PointOmitData
    )

    @Keep
    @Serializable
    data class PointOmitData(
        val lat: Double,
        val lon: Double
    )

    @Keep
    @Serializable
    data class PointData(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * Generic reply envelope; kotlinx serialization can only encode or decode it when T is itself
     * serializable.
     */
    @Keep
    @Serializable
    data class JavascriptResolve<T>(
        val requestId: Int,
        val work: String,
        val isSuccess: Boolean,
        val result: T
    )

    interface Callbacks {
        fun onUrlRequested(url: String)
        fun onMessage(message: String)
        fun onLocationIdle()
        fun onNativeScreenExit(action: EnvConfig.ExitAction)
        fun onWebViewTransition(webViewType: Int, path: String?)
        fun onLoadingChanged(isLoading: Boolean)
        fun onNativeFragmentOpen(fragment: BaseNativeFragment, state: Bundle)
        fun onRestoreState(state: Bundle)
    }

    @JvmField
    var listener: Callbacks? = null

    /**
     * Set by requestLocation and never reset in this class, so after one request every later
     * rationale shows the permission dialog.
     */
    private var locationRequested: Boolean = false

    /**
     * Calling requestLocation before initLocationManager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocationManager: LocationRequester

    fun requestLocation(highAccuracy: Boolean) {
        locationRequested = true
        // lifecycleScope ties the request's coroutine to this fragment, so it is cancelled when
        // the fragment is destroyed.
        mLocationManager.requestLocation(highAccuracy, lifecycleScope)
    }

    protected fun initLocationManager() {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so call this only while attached.
        mLocationManager = LocationRequester(requireContext(), requireActivity())
            .apply { listener = this@BaseFragment }
    }

    protected open fun onLocationGranted() {}

    protected open fun onReady() {}

    protected open fun onLocationObtained(lat: Double, lon: Double) {}

    protected open fun onLocationUnavailable() {}

    protected open fun onLocationPermissionDenied() {}

    protected open fun requestLocationPermission() {
        // A rationale that arrives before any requestLocation call is ignored.
        if (locationRequested) {
            val dialog = PermissionDialogFragment().apply { listener = this@BaseFragment }
            // When the fragment is detached the dialog is dropped without being shown.
            activity?.let { dialog.show(it.supportFragmentManager, "location permission") }
        }
    }

    fun dispatchWebViewTransition(webViewType: Int, path: String?) {
        listener?.onWebViewTransition(webViewType, path)
    }

    /**
     * The permission dialog's settings action is handled as a granted permission.
     */
    override fun onAction() {
        onLocationGranted()
    }

    override fun onLocationReceived(latitude: Double, longitude: Double) {
        onLocationObtained(latitude, longitude)
    }

    override fun onPermissionRationale() {
        requestLocationPermission()
    }

    override fun onLocationFailed() {
        // A failed fix offers a retry instead of calling onLocationUnavailable; nothing is shown
        // if detached.
        val dialog = LocationRetryDialog()
        activity?.let { dialog.show(it.supportFragmentManager, "location retry") }
    }

    override fun onPermissionDenied() {
        onLocationPermissionDenied()
    }

    fun dispatchLoading(isLoading: Boolean) {
        listener?.onLoadingChanged(isLoading)
    }

    fun dispatchNativeScreenExit(exitAction: EnvConfig.ExitAction) {
        listener?.onNativeScreenExit(exitAction)
    }

    fun dispatchNavigation(url: String) {
        listener?.onUrlRequested(url)
    }

    fun dispatchBundle(state: Bundle) {
        listener?.onRestoreState(state)
    }

    /**
     * ネイティブの画面へ遷移する処理を行う
     */
    fun dispatchNativeFragment(fragment: BaseNativeFragment, state: Bundle) {
        listener?.onNativeFragmentOpen(fragment, state)
    }

    companion object {

        /**
         * JSONデータをパースして[PointData]に変換する
         */
        @JvmStatic fun parsePointData(data: String): PointData? {
            var ret: PointData? = null
            try {
                // Keys must be latitude and longitude: {"latitude":35.6,"longitude":139.7}
                // decodes, but {"lat":35.6,"lon":139.7} throws, is logged and returns null.
                ret = Json.decodeFromString<PointData>(data)
            } catch (e: Exception) {
                Logger.error("bundleFromJson error", e)
            }
            return ret
        }
    }

    /**
     * 位置情報の取得にしっぱいしたときの再試行ダイアログ
     */
    class LocationRetryDialog : DialogFragment() {

        companion object {
            const val REQUEST_CODE = 0x0
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            (FirebaseAnalyticsManager.getInstance())
                ?.logScreenView("MAAS-COMMON-GET-POSITION-ERROR-DIALOG")
            // With no activity the let block is skipped, dialog is null and the throw below runs.
            val dialog = activity?.let { act ->
                val builder = AlertDialog.Builder(act)
                builder.setMessage(R.string.location_retry_message)
                    .setPositiveButton(
                        R.string.location_retry_positive,
                        DialogClickListener(this, REQUEST_CODE)
                    )
                    .setNegativeButton(
                        R.string.location_permission_negative,
                        GetPositionErrorCancelListener()
                    )

                return@let builder.create()
            }
            return dialog ?: throw IllegalStateException("Activity cannot be null")
        }

    }

}
