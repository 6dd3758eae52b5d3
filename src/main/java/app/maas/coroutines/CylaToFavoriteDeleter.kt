/*
 * Extension that asks the delete API to remove one favourite, passing its id under FAVORITE_ID,
 * and on a non-null response drops the matching local entry and posts FragmentActionRunnable
 * action 0 to the main looper.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import api.FavoriteDeleteApi as DeleteFavoriteApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

suspend fun CylaToFragment.deleteFavoriteApi(favoriteId: String) {
    try {
        val deleteFavoriteApi = DeleteFavoriteApi()
        val bundle = Bundle().apply {
            putString("FAVORITE_ID", favoriteId)
        }
        val data = deleteFavoriteApi.requestApi(bundle)
        if (data != null) {
            // the last entry with a matching id is the one removed
            favorites?.indexOfLast { it.favorite_id == favoriteId }?.let { index ->
                if (index != -1) {
                    favorites?.removeAt(index)
                    // The removal runs on the calling thread; only the runnable is posted to the
                    // main thread.
                    Handler(Looper.getMainLooper()).post {
                        FragmentActionRunnable(this, 0).run()
                    }
                }
            }
        } else {
            judgeErrorDialog(deleteFavoriteApi.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("deleteFavoriteApi error", e)
        judgeErrorDialog(1)
    }
}
