/*
 * Requests deletion of an app entry. It takes APPLICATION_ID from the bundle and passes it to
 * api.deleteApp, returning null without any call when the bundle or the id is missing.
 */
package api

import android.os.Bundle

import util.Logger

import jp.galtezo.app.maas.connect.net.base.BaseApi

import okhttp3.ResponseBody

import retrofit2.Response

class AppInfoDeleteApi : BaseApi<ResponseBody>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<ResponseBody>? {

        if (args == null) {
            Logger.warn("args is null")
            return null
        }

        return try {
            val applicationId = args.getString("APPLICATION_ID")
            // getString returns null for an absent key, and this return leaves the whole function,
            // so no request is made.
            if (applicationId == null) {
                Logger.warn("appId is null")
                return null
            }
            api.deleteApp(applicationId)
        } catch (e: Exception) {
            Logger.error("Bundle getInt Exception", e)
            null
        }
    }
}
