/*
 * Posts the fragment's current port detail as a favorite of type port. On success, it appends a
 * matching entry to the fragment's favorites and posts a FavoriteIconUpdater with mode 3 to the
 * main looper. The request fields and the local entry are built from the same detail.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger
import jp.galtezo.app.maas.connect.net.base.FavoritePostApi
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi

class PostFavoriteApiJob(private val fragment: SharecyclePortMapFragment) {

    suspend fun run() {
        try {
            // With no port detail selected, nothing is sent.
            val portDetail = fragment.portDetail ?: return

            val favoritePostApi = FavoritePostApi()
            val params = Bundle()
            params.putString("FAVORITE_TYPE", "port")
            params.putString("FAVORITE_CODE", portDetail.port_id)
            params.putString("FAVORITE_NAME", portDetail.port_name)
            params.putString("FAVORITE_POS",
                "" + portDetail.port_pos.lat + "," + portDetail.port_pos.lon)
            params.putString("FAVORITE_ADDRESS", portDetail.address)
            val result = favoritePostApi.requestApi(params)
            if (result != null) {
                val favoritePost = result.body()
                if (favoritePost != null) {
                    val favorites = fragment.favorites
                    // The local list is extended only if favorites is already non-null; otherwise
                    // the post still succeeds, but neither the entry nor the icon update happens.
                    if (favorites != null) {
                        // The new entry takes its id from the server response and copies the rest
                        // from the port detail.
                        favorites.add(
                            FavoritesGetApi.FavoritesGetResponse(
                                favoritePost.favorite_id, "port",
                                portDetail.port_id, portDetail.port_name,
                                "" + portDetail.port_pos.lat + "," + portDetail.port_pos.lon,
                                portDetail.address, ArrayList()
                            )
                        )
                        Handler(Looper.getMainLooper()).post(
                            FavoriteIconUpdater(
                                fragment,
                                3
                            )
                        )
                    }
                }
            } else {
                // Only a null result shows the api's error dialog; a null body above is ignored
                // silently.
                fragment.judgeErrorDialog(favoritePostApi.errorFlag)
            }
        } catch (e: Exception) {
            // Any exception is logged and reported with flag 1.
            Logger.error("postFavoriteApi error", e)
            fragment.judgeErrorDialog(1)
        }
    }
}
