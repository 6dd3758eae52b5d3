/*
 * Fetches one spot image and appends its decoded Bitmap to the fragment's shared spotImages list.
 * Callers run it once per image and pass isLast only on the final call. When the calls run in
 * order, as adsDetailContinuation does, setup on the main thread runs after every earlier image
 * has been added.
 */
package app.maas.coroutines

import android.os.Bundle
import api.AdsSpotDetailImageApi as ImageApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger
import jp.galtezo.app.maas.views.BaseNativeFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * getAdsImage の本体。IMAGE_ID_LIST に imageId を入れて ImageApi を呼び、レスポンス本体のストリームを
 * Bitmap にデコードして fragment.spotImages に追加する。isLast ならメインスレッドで
 * adsImageSetContinuation を実行する。
 */
internal suspend fun adsImageContinuation(imageId: Int, fragment: AdsSpotDetailFragment, isLast: Boolean) {
    try {
        val bundle = Bundle()
        bundle.putInt("IMAGE_ID_LIST", imageId)
        val api = ImageApi()
        val response = api.requestApi(bundle)
        if (response == null) {
            fragment.judgeErrorDialog(api.errorFlag)
            return
        }

        val body = response.body()
        // A null body or a failed decode only drops this image; the isLast step below still runs.
        if (body != null) {
            val stream = body.source().inputStream()
            val image = BaseNativeFragment.decodeBitmapFromBase64(stream)
            if (image != null) {
                fragment.spotImages.add(image)
            }
        }

        if (isLast) {
            // 最後の画像の後はメインスレッドで続きの処理を行う
            withContext(Dispatchers.Main) { AdsImageSetup(fragment, null).invokeSuspend(Unit) }
        }
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled load is not shown as error 1.
        throw e
    } catch (e: Exception) {
        Logger.error("getAdsImage error", e)
        fragment.judgeErrorDialog(1)
    }
}
