package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import retrofit2.Response

/**
 * Lists service areas; ignores the bundle and returns the raw Retrofit response for
 * getBaseApiResponse to check.
 */
class AreaApi : BaseApi() {
    @Keep
    data class AreaResponse(
        val area_id: Int,
        val area_name: String,
        val operating_company: String,
    )

    override suspend fun requestApi(bundle: Bundle?): Response<Array<AreaResponse>> {
        return api.getAreas()
    }
}
