/*
 * Turns the favorite fields carried in a Bundle into a FavoritePostRequest and sends it with the
 * inherited api.postFavorite, handing back the Retrofit response. It returns null if the Bundle is
 * absent, if a required string is missing, or if anything throws. Station summaries become
 * FavoriteArea entries, the same type FavoritesGetApi reads back.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import app.config.StationSummary
import util.Logger
import retrofit2.Response

class FavoritePostApi: BaseApi<FavoritePostApi.FavoritePostResponse>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<FavoritePostResponse>? {
        val data = args ?: run {
            Logger.warn("args is null")
            return null
        }
        try {
            val type = data.getString("FAVORITE_TYPE")
            val code = data.getString("FAVORITE_CODE")
            val name = data.getString("FAVORITE_NAME")
            val pos = data.getString("FAVORITE_POS")
            // Address and areas are optional: a missing address becomes "" and a missing list
            // becomes empty, so only the four strings checked below stop the call.
            val address = data.getString("FAVORITE_ADDRESS")?: ""
            // Each StationSummary maps stationNumber to area_id and sortOrder to sequence, and a
            // null stationName becomes "".
            val areas = (data.getParcelableArrayList<StationSummary>("FAVORITE_AREAS")
                ?: arrayListOf()).map { FavoritesGetApi.FavoriteArea(
                area_id = it.stationNumber,
                area_name = it.stationName?: "",
                sequence = it.sortOrder
            ) }
            if(type == null || code == null || name == null || pos == null){
                Logger.warn("data is null")
                return null
            }
            return api.postFavorite(FavoritePostRequest(type,
                code,
                name,
                pos,
                address,
                areas.toCollection(ArrayList()))
            )
        } catch (e: Exception) {
            // Exceptions from reading the Bundle or from postFavorite are logged here and end in
            // the null below.
            Logger.error("Bundle get Exception", e)
        }
        return null
    }

    @Keep
    data class FavoritePostRequest(
        val type: String,
        val code: String,
        val name: String,
        val pos: String,
        val address: String?,
        val areas: ArrayList<FavoritesGetApi.FavoriteArea>?
    )

    @Keep
    data class FavoritePostResponse(
        val favorite_id: String
    )
}
