/*
 * Fetches an ad spot detail image. It reads an integer id from the argument bundle and passes it
 * to api.getAdsSpotImage, returning null when the bundle is missing or anything throws.
 */
package api

import android.os.Bundle

import util.Logger

import jp.galtezo.app.maas.connect.net.base.BaseApi

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 広告スポット詳細画像API
 */
class AdsSpotDetailImageApi : BaseApi<ResponseBody>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<ResponseBody>? {

        if (args == null) {
            Logger.warn("args is null")
            return null
        }
        return try {
            // Bundle.getInt gives 0 for an absent key, so a bundle without IMAGE_ID_LIST still
            // sends a request, with id 0.
            val id = args.getInt("IMAGE_ID_LIST")
            api.getAdsSpotImage(id)
        } catch (e: Exception) {
            Logger.error("Bundle getInt Exception", e)
            null
        }
    }
}
