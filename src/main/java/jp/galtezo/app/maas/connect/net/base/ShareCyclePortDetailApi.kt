/*
 * Fetches the details of one share-cycle port. It reads the port ID from the Bundle under
 * "SHARECYCLE_PORT_ID" and passes it to the api request, and the response body maps onto the
 * nested data classes. A null Bundle, a missing ID or any exception is logged and gives null
 * rather than a Response.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle

import androidx.annotation.Keep

import util.Logger

import retrofit2.Response

class ShareCyclePortDetailApi : BaseApi<ShareCyclePortDetailApi.ShareCyclePortDetailResponse>() {

    @Keep
    data class ShareCyclePortDetailResponse(
        val port_id: String,
        val ent_id: String,
        val port_name: String,
        val port_pos: BaseApi.Position,
        val cycle_num: Int,
        val setting_num: Int,
        val image_url: String,
        val limit: Boolean,
        val address: String,
        val note: String,
        val cycle_info: List<CycleInfo>
    )

    @Keep
    data class CycleInfo(
        val ent_id: String,
        val cycle_number: String,
        val battery_level: Int,
        val csa_type: String
    )

    override suspend fun getBaseApiResponseInner(bundle: Bundle?): Response<ShareCyclePortDetailResponse>? {
        if (bundle == null) {
            Logger.warn("args is null")
            return null
        }

        /**
         * Exceptions from reading the Bundle or from the request are caught here, so the caller
         * gets null.
         */
        try {
            val portId = bundle.getString("SHARECYCLE_PORT_ID")
            if (portId == null) {
                Logger.warn("portId is null")
                return null
            }
            return api.getSharecyclePortDetail(portId)

        } catch (e: Exception) {
            Logger.error("Bundle getInt Exception", e)
            return null
        }
    }
}
