/*
 * Fetches the ad categories for an AdsSpotDetailFragment and records each name in its
 * categoryNames map, keyed by ad_category_id. A null API result or any thrown exception is passed
 * to judgeErrorDialog. After a successful load, the category at selectedIndex is shown again on
 * the main thread.
 */
package app.maas.coroutines

import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.AdsCategoryApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

/**
 * Loads the ad category names for the spot detail screen.
 */
object AdsCategoryFetchJob {

    suspend fun run(fragment: AdsSpotDetailFragment) {
        if (fragment.arguments == null) return
        try {
            val api = AdsCategoryApi()
            val result = api.requestApi(fragment.arguments)
            Logger.info("AdsSpotDetailFragment getAdsCategory response = $result")
            if (result == null) {
                fragment.judgeErrorDialog(api.errorFlag)
                return
            }
            val data = result.body() as Array<AdsCategoryApi.CategoryData>?
            if (data != null) {
                for (cat in data) {
                    fragment.categoryNames.put(cat.ad_category_id, cat.category_name)
                }
                // -1 means no category is selected. Otherwise showCategory is posted to the main
                // looper so that it runs after the names have been added.
                if (fragment.selectedIndex != -1) {
                    Handler(Looper.getMainLooper()).post {
                        AdsSpotDetailFragment.showCategory(fragment, fragment.selectedIndex)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error("getAdsCategory error", e)
            fragment.judgeErrorDialog(1)
        }
    }
}
