/*
 * Requests a vehicle's current position for a reservation, using the "RESERVE_ID" string from the
 * Bundle.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle

import androidx.annotation.Keep

import util.Logger

import retrofit2.Response

class VehicleCurrentPositionApi : BaseApi<VehicleCurrentPositionApi.VehicleCurrentPositionResponse>() {

    @Keep
    data class VehicleCurrentPositionResponse(
        val request_id: String,
        val vehicle_id: String,
        val vehicle_number: String,
        val vehicle_location_pos: BaseApi.Position
    )


    override suspend fun getBaseApiResponseInner(bundle: Bundle?): Response<VehicleCurrentPositionResponse>? {
        if (bundle == null) {
            Logger.warn("args is null")
            return null
        }

        val reserveId = bundle.getString("RESERVE_ID")
        if (reserveId == null) {
            Logger.warn("reserveId is null")
            return null
        }

        /**
         * An empty ID gets past the null check, so it is rejected here before any request. No
         * exception is caught, so request failures reach the caller.
         */
        if (reserveId.isEmpty()) {
            Logger.warn("reserveId is empty")
            return null
        }

        return api.getVehiclePosition(reserveId)
    }
}
