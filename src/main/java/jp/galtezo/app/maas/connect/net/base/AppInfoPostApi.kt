/*
 * Registers a push token with the server. The application id and FCM token are read from the
 * Bundle, wrapped in an AppInfoPostRequest and posted via the api client. A missing Bundle,
 * missing value or exception returns null after logging.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import util.Logger
import retrofit2.Response

class AppInfoPostApi: BaseApi<AppInfoPostApi.AppInfoPostResponse>() {

    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<AppInfoPostResponse>? {
        args ?: let {
            Logger.log("args is null")
            return null
        }
        try {
            val applicationId = args.getString("APPLICATION_ID")
            val pushToken = args.getString("FCM_TOKEN")
            // getString gives null for an absent key, so a Bundle holding only APPLICATION_ID logs
            // "data is null" and sends nothing.
            if (applicationId != null && pushToken != null) {
                val postApp = AppInfoPostRequest(
                    app_id = applicationId,
                    token = pushToken
                )
                return api.postApp(postApp)
            } else {
                Logger.log("data is null")
                return null
            }
        } catch (e: Exception) {
            // Exceptions thrown by postApp also land here.
            Logger.logException("Bundle get Exception", e)
            return null
        }
    }

    @Keep
    data class AppInfoPostRequest(
        val app_id:String,
        val token:String,
    )

    @Keep
    data class AppInfoPostResponse(
        val endpoint:String,
    )
}
