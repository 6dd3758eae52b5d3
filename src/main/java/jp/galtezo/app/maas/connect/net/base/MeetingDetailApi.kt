/*
 * Fetches details for one meeting spot: the spot id is read from a Bundle and passed to the api,
 * and the Retrofit response is typed to a single spot record. A null bundle, a missing id or a
 * caught exception yields null.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import util.Logger
import retrofit2.Response

class MeetingDetailApi : BaseApi<MeetingDetailApi.MeetingDetailResponse>() {

    override suspend fun getBaseApiResponseInner(bundle: Bundle?): Response<MeetingDetailResponse>? {

        if (bundle == null) {
            Logger.log("args is null")
            return null
        }
        try {
            val spotId = bundle.getString("MEETING_SPOT_ID")
            // Only a null id is rejected; an empty id is still sent, unlike the empty-date check
            // for meeting spots.
            if (spotId == null) {
                Logger.log("spotId is null")
                return null
            }
            return api.getMeetingDetail(spotId)
        } catch (e: Exception) {
            Logger.logError("Bundle getInt Exception", e)
        }
        return null
    }

    /**
     * Same fields as a meeting spot list entry, minus the boarding, drop-off and wheelchair flags.
     */
    @Keep
    data class MeetingDetailResponse(
            val meeting_spot_id: String,
            val meeting_spot_name: String,
            val meeting_spot_pos: Position,
            val meeting_spot_address: String,
            val meeting_spot_note: String,
            val meeting_spot_ad_id: Int,
            val areas: List<AreaData>,
            val disable_datetimes: List<DisableDatetimeData>
    )

}
