/*
 * Fetches an ad spot's option icon by passing the ICON_FILE string from the bundle to
 * api.getOptionIcon. A missing bundle, a missing key or an exception yields null.
 */
package api

import android.os.Bundle

import util.Logger

import jp.galtezo.app.maas.connect.net.base.BaseApi

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 広告スポットのオプションアイコン画像API
 */
class AdsSpotOptionIconApi : BaseApi<ResponseBody>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<ResponseBody>? {

        if (args == null) {
            Logger.warn("args is null")
            return null
        }
        return try {
            val id = args.getString("ICON_FILE")
            if (id == null) {
                Logger.warn("iconId is null")
                return null
            }
            api.getOptionIcon(id)
        } catch (e: Exception) {
            Logger.error("Bundle getInt Exception", e)
            null
        }
    }
}
