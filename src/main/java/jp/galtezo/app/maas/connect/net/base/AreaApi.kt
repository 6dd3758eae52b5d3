package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import retrofit2.Response

/**
 * Lists service areas; ignores the bundle and returns the raw Retrofit response for
 * requestApi to check.
 */
class AreaApi : BaseApi<Array<AreaApi.AreaResponse>>() {
    @Keep
    data class AreaResponse(
        val area_id: Int,
        val area_name: String,
        val operating_company: String,
    )

    override suspend fun getBaseApiResponseInner(bundle: Bundle?): Response<Array<AreaResponse>> {
        return api.getAreas()
    }
}
