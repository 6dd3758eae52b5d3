/*
 * Fetches the ad category list through the shared api client, with no arguments needed. The
 * response body is typed as a bare array of CategoryData records, not the AdsCategoryResponse
 * wrapper.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import retrofit2.Response

class AdsCategoryApi : BaseApi<Array<AdsCategoryApi.CategoryData>>() {
    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<Array<CategoryData>> {
        return api.getAdsCategories()
    }

    @Keep
    data class AdsCategoryResponse(
        val categories:List<CategoryData>,
    )

    @Keep
    data class CategoryData(
        val ad_category_id:Int,
        val category_name:String,
        val sequence:Int,
    )
}
