/*
 * Fetches a meeting spot image by passing the MEETING_SPOT_ID string from the bundle to
 * api.getMeetingImage. A null bundle, an absent id or any exception gives null instead of a
 * response.
 */
package api

import android.os.Bundle

import util.Logger

import jp.galtezo.app.maas.connect.net.base.BaseApi

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 待ち合わせスポット詳細画像API
 */
class MeetingDetailImageApi : BaseApi<ResponseBody>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<ResponseBody>? {

        if (args == null) {
            Logger.warn("args is null")
            return null
        }
        return try {
            val cylaToID = args.getString("MEETING_SPOT_ID")
            if (cylaToID == null) {
                Logger.warn("spotId is null")
                return null
            }
            // This point is reached only with a non-null id, because the null check above returns
            // out of the function first.
            api.getMeetingImage(cylaToID)
        } catch (e: Exception) {
            Logger.error("Bundle getInt Exception", e)
            null
        }
    }
}
