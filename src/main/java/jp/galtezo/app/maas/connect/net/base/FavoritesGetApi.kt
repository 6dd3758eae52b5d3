/*
 * Fetches every favorite through api.getFavorites and ignores the Bundle argument. If the call
 * throws, the exception is logged and null is returned. FavoriteArea is shared with
 * FavoritePostApi's request.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import util.Logger
import retrofit2.Response

class FavoritesGetApi: BaseApi<Array<FavoritesGetApi.FavoritesGetResponse>>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<Array<FavoritesGetResponse>>? {
        try {
            return api.getFavorites()
        } catch (e: Exception){
            Logger.error("Bundle getInt Exception", e)
        }
        return null
    }

    @Keep
    data class FavoritesGetResponse(
        val favorite_id: String,
        val type: String,
        val code: String,
        val name: String,
        val pos: String,
        val address: String,
        val areas: List<FavoriteArea>
    )

    /**
     * sequence carries the sortOrder value of each posted station.
     */
    @Keep
    data class FavoriteArea(
        val area_id: Int,
        val area_name: String,
        val sequence: Int
    )
}
