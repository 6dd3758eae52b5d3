/*
 * Reads a meeting date and a wheelchair flag from a Bundle and, when the date is present and
 * non-empty, asks the api for meeting spots. The result is the Retrofit response holding an array
 * of spot records. A null bundle, a failed check or a caught exception yields null instead.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import util.Logger
import retrofit2.Response

class CylaToApi : BaseApi<Array<CylaToApi.CylaToResponse>>() {

    override suspend fun getBaseApiResponseInner(bundle: Bundle?): Response<Array<CylaToResponse>>? {

        if (bundle == null) {
            Logger.log("args is null")
            return null
        }
        try {
            val meetingDate = bundle.getString("MEETING_DATE")
            // A missing wheelchair key reads as false, so only the date decides whether a request
            // is made.
            val isUseWheelchair = bundle.getBoolean("MEETING_IS_USE_WHEELCHAIR")
            if (meetingDate == null) {
                Logger.log("data is null")
                return null
            }
            // An empty date is rejected just like a null one, so no request is sent for either.
            if (meetingDate.isEmpty()) {
                Logger.log("data is empty")
                return null
            }
            return api.getMeetingSpots(meetingDate, isUseWheelchair)
        } catch (e: Exception) {
            Logger.logError("Bundle getInt Exception", e)
        }
        return null
    }

    @Keep
    data class CylaToResponse(
            val meeting_spot_id: String,
            val meeting_spot_name: String,
            val meeting_spot_pos: Position,
            val meeting_spot_address: String,
            val meeting_spot_note: String,
            val is_enable_boarding: Boolean,
            val is_enable_dropoff: Boolean,
            val is_enable_wheelchair_boarding: Boolean,
            val meeting_spot_ad_id: Int,
            val areas: List<AreaData>,
            val disable_datetimes: List<DisableDatetimeData>
    )

}
