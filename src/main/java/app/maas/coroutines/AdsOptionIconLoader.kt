/*
 * Loads one option icon for an ad spot and stores it in the fragment's image list at the slot
 * given by index, or stores null when there is no icon file name or the response has no body. The
 * body stream is decoded from Base64 into a bitmap. After each store, if the image list and
 * category list have the same size, showCategory runs on the main dispatcher. A failed request or
 * any exception opens an error dialog instead.
 */
package app.maas.coroutines

import android.os.Bundle
import jp.galtezo.app.maas.views.BaseNativeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.AdsSpotOptionIconApi as AdsIconApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

class AdsOptionIconLoader(
    private val index: Int,
    private val iconFile: String?,
    private val fragment: AdsSpotDetailFragment) {

    /**
     * A slot is written only when the list already holds more than index entries, so the list must
     * be sized before loading. For example, with 3 entries, index 3 is skipped.
     */
    suspend fun load() {
        try {
            if (iconFile != null) {
                val bundle = Bundle().apply {
                    putString("ICON_FILE", iconFile)
                }

                val api = AdsIconApi()
                val call = api.requestApi(bundle)
                if (call != null) {
                    val body = call.body()
                    if (body != null) {
                        val inputStream = body.source().inputStream()
                        // If decoding returns null, the slot keeps whatever it held before.
                        BaseNativeFragment.decodeBitmapFromBase64(inputStream)?.let { image ->
                            // イメージリストに追加
                            if (fragment.imageList.size > index) fragment.imageList[index] = image
                        }
                    } else {
                        // 空回答の場合
                        // nullで補填
                        if (fragment.imageList.size > index) fragment.imageList[index] = null
                    }
                } else {
                    // Returning here skips the final size check, so showCategory is not triggered
                    // by a failed request.
                    fragment.judgeErrorDialog(api.errorFlag)
                    return
                }
            } else {
                // 画像なし
                // nullで補填
                if (fragment.imageList.size > index) fragment.imageList[index] = null
            }

            // 最終コールバック待ち
            if (fragment.imageList.size == fragment.categoryList.size) {
                // showCategory is switched to the main dispatcher whichever dispatcher load was
                // called on.
                withContext(Dispatchers.Main) {
                    fragment.showCategory()
                }
            }
        } catch (e: Exception) {
            Logger.logError("getAdsImage error", e)
            // Any exception thrown above is logged and reported with error flag 1.
            fragment.judgeErrorDialog(1)
        }
    }
}
