/*
 * Requests deletion of one favourite and, on a non-null response, removes the matching entry from
 * the fragment's favourites list and posts a FavoriteIconUpdater to the main looper. A null
 * response shows an error dialog with the API's error flag, and any exception is logged and shown
 * with flag 1.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import api.FavoriteDeleteApi as DeleteFavoriteApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

/**
 * お気に入り削除Api用コルーチン
 * @param uid お気に入り削除したい地点id
 * @param asyncFragment SharecyclePortMapFragment
 */
suspend fun deleteFavoriteApiCoroutine(uid: String, asyncFragment: SharecyclePortMapFragment) {
    try {
        val detailApi = DeleteFavoriteApi()
        val arg = Bundle()
        arg.putString("FAVORITE_ID", uid)
        val mbsResponseObject = detailApi.requestApi(arg)
        if (mbsResponseObject != null) {
            if (asyncFragment.favorites != null) {
                var removeData: Int? = null
                // The scan keeps the last matching index, so with ids [a, b, a] and uid a only
                // index 2 is removed.
                for ((index, data) in asyncFragment.favorites!!.withIndex()) {
                    if (data.favorite_id == uid) {
                        removeData = index
                    }
                }
                if (removeData != null) {
                    asyncFragment.favorites!!.removeAt(removeData)
                    val asyncHandler = Handler(Looper.getMainLooper())
                    asyncHandler.post(FavoriteIconUpdater(asyncFragment, 0))
                }
            }
        } else {
            asyncFragment.judgeErrorDialog(detailApi.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("deleteFavoriteApi error", e)
        asyncFragment.judgeErrorDialog(1)
    }
}
