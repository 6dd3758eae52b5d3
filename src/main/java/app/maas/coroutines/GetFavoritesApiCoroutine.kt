/*
 * Fetches the favourite spots and posts the resulting array, wrapped in a MainThreadRunnable with
 * the fragment, to the main looper. A null response shows an error dialog with the API's error
 * flag, and any exception is logged and shown with flag 1.
 */
package app.maas.coroutines

import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi
import tasks.MainThreadRunnable
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

/**
 * お気に入り地点取得Api用コルーチン
 * @param asyncFragment SharecyclePortMapFragment
 */
suspend fun getFavoritesApiCoroutine(asyncFragment: SharecyclePortMapFragment) {
    try {
        val favoritesGetApi = FavoritesGetApi()
        val mbsResponseObject = favoritesGetApi.requestApi(null)
        if (mbsResponseObject != null) {
            // The body is cast unchecked, and a null body skips the post without showing any
            // dialog.
            val favoritesData = mbsResponseObject.body() as Array<FavoritesGetApi.FavoritesGetResponse>?
            if (favoritesData != null) {
                val asyncHandler = Handler(Looper.getMainLooper())
                val task =
                    MainThreadRunnable(
                        24,
                        asyncFragment,
                        favoritesData
                    )
                asyncHandler.post(task)
            }
        } else {
            asyncFragment.judgeErrorDialog(favoritesGetApi.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("getFavoritesApi error", e)
        asyncFragment.judgeErrorDialog(1)
    }
}
