/*
 * Fetches every share-cycle port, each with its position, cycle counts and image, as an array; the
 * Bundle is only checked for null and is not otherwise read.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import util.Logger
import retrofit2.Response

class ShareCyclePortApi : BaseApi<Array<ShareCyclePortApi.ShareCyclePortResponse>>() {

    @Keep
    data class ShareCyclePortResponse(
        val port_id: String,
        val ent_id: String,
        val area_id: Int,
        val port_name: String,
        val port_pos: Position,
        val cycle_num: Int,
        val setting_num: Int,
        val image_url: String,
        val limit: Boolean
    )

    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<Array<ShareCyclePortResponse>>? {
        /**
         * A null Bundle returns null with a log line before any request is made.
         */
        if (args == null) {
            Logger.logMessage("args is null")
            return null
        }
        return try {
            api.getSharecyclePorts()
        } catch (e: Exception) {
            Logger.logException("Bundle getInt Exception", e)
            null
        }
    }
}
