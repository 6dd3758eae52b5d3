/*
 * Runnable that performs one of three spot-related UI actions chosen by type, casting fragment to
 * whatever type each branch needs. Type 0 opens AdsSpotDetailFragment with the spot id and the
 * current WebView URL. Type 1 notifies the WebView listener. Any other value treats spotId as a
 * fragment id, looks up a SupportMapFragment and requests its map.
 */
package app.ui.actions

import android.os.Bundle
import util.Logger
import app.maas.coroutines.AdsSpotDetailFragment
import com.google.android.gms.maps.SupportMapFragment
import jp.galtezo.app.maas.views.BaseNativeFragment

class DispatchRunnable(
    val spotId: Int,
    type: Int,
    fragment: Any?
) : Runnable {

    val fragment = fragment
    val type = type

    // typeに応じた処理を実行する
    override fun run() {
        when (type) {
            0 -> { // 詳細画面表示の場合
                (fragment as WebAppInterface).run {
                    val args = Bundle()
                    val currentUrl = webViewFragment.webView.url


                    args.putInt("SPOT_ID", spotId)
                    args.putString("WEB_VIEW_URL", currentUrl)

                    webViewFragment.dispatchNativeFragment(
                        AdsSpotDetailFragment(),
                        args
                    )
                }
            }
            1 -> { // リスナーへ通知する場合
                (fragment as WebAppInterface).run {
                    // When the listener is null, nothing happens.
                    webViewFragment.webViewListener?.onSpotSelected(spotId)
                }
            }
            else -> {
                (fragment as BaseNativeFragment).run {
                    try {
                        // 地図フラグメントを取得し、地図の準備完了をこのフラグメントへ通知させる
                        val mapFragment = activity?.supportFragmentManager?.findFragmentById(spotId) as SupportMapFragment
                        // getMapAsync takes an OnMapReadyCallback, so this fragment must implement
                        // it.
                        mapFragment.getMapAsync(this)
                    } catch (e: NullPointerException) {
                        Logger.error("NullPointerException")
                    }
                }
            }
        }
    }
}
