/*
 * Registers and removes a push endpoint through two backend requests, each fed a Bundle of
 * arguments, turning non-cancellation failures into a logged null or false.
 */
package aws

import android.os.Bundle
import util.Logger
import jp.galtezo.app.maas.connect.net.base.AppInfoPostApi
import jp.galtezo.app.maas.connect.net.base.BaseApi
import api.AppInfoDeleteApi
import kotlin.coroutines.cancellation.CancellationException

class AmazonSns {

    suspend fun createEndpoint(fcmToken: String, applicationId: String?): String? {
        try {
            val param = Bundle()
            param.putString("FCM_TOKEN", fcmToken)
            param.putString("APPLICATION_ID", applicationId)

            val api: BaseApi<*> = AppInfoPostApi()
            val result = api.requestApi(param)
            // A body of another type throws ClassCastException here, which is caught below, so the
            // caller gets null.
            val postResponse = result?.body() as AppInfoPostApi.AppInfoPostResponse?
            return postResponse?.endpoint
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as an
            // error.
            throw e
        } catch (e: Exception) {
            Logger.error("amazonSNS create endpoint error", e)
        }
        return null
    }

    suspend fun deleteEndpoint(applicationId: String): Boolean {
        try {
            val param = Bundle()
            param.putString("APPLICATION_ID", applicationId)

            val api: BaseApi<*> = AppInfoDeleteApi()
            api.requestApi(param)
            // True whenever the request doesn't throw; the response itself is not checked.
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("amazonSNS delete endpoint error", e)
        }
        return false
    }
}
