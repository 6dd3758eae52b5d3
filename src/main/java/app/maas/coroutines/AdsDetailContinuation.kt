/*
 * Loads an ads spot detail in a fixed order. The detail response is applied on the main thread
 * before any image is requested. Images are then fetched one after another, each on the IO
 * dispatcher, so that the call flagged last can start image setup. Only after every image call
 * returns are the title, position and category fields set and the option-icon job launched.
 * Cancellation is rethrown, and any other failure shows error 1.
 */
package app.maas.coroutines

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import jp.galtezo.app.maas.connect.net.base.AdsSpotDetailApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getAdsDetail の本体。fragment.args で AdsSpotDetailApi を呼び、AdsSpotDetailResponse をメインスレッドで
 * adsDetailViewContinuation に渡したあと、spot_image_ids の各画像を IO スレッドの adsImageContinuation で
 * 順に取得する（最後の画像のみ isLast = true）。続けてタイトル・位置・オプションアイコンを fragment に設定し、
 * connectOptionIconApiContinuation を起動する。args が null なら何もしない。
 */
internal suspend fun adsDetailContinuation(fragment: AdsSpotDetailFragment) {
    try {
        // Without arguments there is nothing to request, so the function returns without showing
        // any error.
        val bundle: Bundle = fragment.arguments ?: return
        val api = AdsSpotDetailApi()
        val response = api.requestApi(bundle)
        if (response == null) {
            fragment.judgeErrorDialog(api.errorFlag)
            return
        }

        // A null body returns silently, unlike a null response, which shows the API's own error.
        val data = response.body() as AdsSpotDetailApi.AdsSpotDetailResponse? ?: return

        // スポット詳細をメインスレッドで反映
        withContext(Dispatchers.Main) { AdsDetailViewContinuation(data, fragment, null).invokeSuspend(Unit) }

        // スポット画像を順にロード（最後の画像のみ isLast）
        val ids = data.spot_image_ids
        ids.forEachIndexed { i, imageId ->
            val last = i == ids.size - 1
            withContext(Dispatchers.IO) {
                adsImageContinuation(imageId.toInt(), fragment, last)
            }
        }

        fragment.screenName = data.title
        fragment.spotPos = data.spot_pos
        // オプションアイコン
        fragment.categoryList = listOf(
            data.option_icon_1, data.option_icon_2, data.option_icon_3
        )
        // The Job is kept on the fragment and launched in its lifecycleScope, so it follows the
        // fragment's lifecycle rather than this coroutine.
        fragment.connectOptionIconApiJob = fragment.lifecycleScope.launch {
            ConnectOptionIconApiJob.run(this, fragment)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as an error dialog.
        throw e
    } catch (e: Exception) {
        Logger.error("getAdsDetail error", e)
        // Any other exception, including a failing imageId.toInt(), is reported as error 1.
        fragment.judgeErrorDialog(1)
    }
}
