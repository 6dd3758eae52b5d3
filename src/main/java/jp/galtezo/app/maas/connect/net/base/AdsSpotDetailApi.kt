/*
 * Loads the detail of one ad spot by reading the spot id from the argument Bundle under SPOT_ID
 * and passing it to the api client. A null Bundle or any exception yields null in place of a
 * response, and the cause is logged. The response nests the coordinates in SpotPos.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import util.Logger
import retrofit2.Response

class AdsSpotDetailApi : BaseApi<AdsSpotDetailApi.AdsSpotDetailResponse>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<AdsSpotDetailResponse>? {
        args ?: let {
            Logger.log("args is null")
            return null
        }
        return try {
            // getInt returns 0 for an absent key, so a Bundle without SPOT_ID requests spot 0
            // rather than failing.
            val spotId = args.getInt("SPOT_ID")
            api.getAdsSpotDetail(spotId)
        }catch (e: Exception){
            // This also catches exceptions thrown by getAdsSpotDetail, logged under the same
            // message.
            Logger.logException("Bundle getInt Exception", e)
            null
        }
    }

    @Keep
    data class AdsSpotDetailResponse(
        val ad_spot_id:Int,
        val ad_category_id:Int,
        val title:String,
        val content:String,
        val spot_pos:SpotPos,
        val address:String,
        val phone_number:String,
        val business_hours:String,
        val regular_holiday:String,
        val site_name:String,
        val detail_url:String,
        val spot_image_ids:List<Int>,
        val option_icon_1:String?,
        val option_icon_2:String?,
        val option_icon_3:String?,
    )

    @Keep
    data class SpotPos(
        val lat:Double,
        val lon:Double,
    )
}
