package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortDetailApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.MainThreadRunnable
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

/**
 * シェアサイクルポート情報取得Api(ShareCyclePortDetailApi)Api用コルーチン
 * @param asyncFragment SharecyclePortMapFragment
 * @param arg args
 */
suspend fun getSharecyclePortDetailCoroutine(asyncFragment: SharecyclePortMapFragment, arg: Bundle) {
    try {
        // Returns without requesting or reporting anything when the fragment is no longer attached.
        if (!asyncFragment.isAdded) return
        val detailApi = ShareCyclePortDetailApi()
        val mbsResponseObject = detailApi.requestApi(arg)
        // A null response is reported to the fragment with the API's error flag, like a null payload.
        if (mbsResponseObject != null) {
            val detailData = mbsResponseObject.body() as ShareCyclePortDetailApi.ShareCyclePortDetailResponse?
            if (detailData != null) {
                // The detail update finishes on Main before the map post below is queued.
                withContext(Dispatchers.Main) {
                    ShowPortDetailCoroutine(asyncFragment, detailData, null).invokeSuspend(Unit)
                }
                // The map runnable is posted only once the map has loaded; otherwise only the
                // detail update is applied.
                if (asyncFragment.isMapLoaded) {
                    val asyncHandler = Handler(Looper.getMainLooper())
                    val task = MainThreadRunnable(
                        25,
                        asyncFragment,
                        detailData
                    )
                    asyncHandler.post(task)
                }
            } else {
                asyncFragment.judgeErrorDialog(detailApi.errorFlag)
            }
        } else {
            asyncFragment.judgeErrorDialog(detailApi.errorFlag)
        }
    } catch (e: Exception) {
        // A thrown exception is logged and reported as error flag 1.
        Logger.error("getSharecyclePortDetailApi error", e)
        asyncFragment.judgeErrorDialog(1)
    }
}
