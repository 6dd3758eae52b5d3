/*
 * Deletes a favorite by handing the FAVORITE_ID string from the bundle to api.deleteFavorite and
 * returning its response. It returns null when the input is missing or the call throws.
 */
package api

import android.os.Bundle

import util.Logger

import jp.galtezo.app.maas.connect.net.base.BaseApi

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * お気に入りの削除API
 */
class FavoriteDeleteApi : BaseApi<ResponseBody>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<ResponseBody>? {

        if (args == null) {
            Logger.warn("args is null")
            return null
        }
        return try {
            val id = args.getString("FAVORITE_ID")
            if (id == null) {
                Logger.warn("id is null")
                return null
            }
            api.deleteFavorite(id)
        } catch (e: Exception) {
            // Exceptions from api.deleteFavorite are caught here as well, so callers only ever see
            // a response or null.
            Logger.error("Bundle getInt Exception", e)
            null
        }
    }
}
