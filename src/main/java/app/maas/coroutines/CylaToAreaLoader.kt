/*
 * Extension that fetches the areas through AreaApi, fills the fragment's areaNames keyed by
 * area_id, then builds the area spinner on the main thread.
 */
package app.maas.coroutines

import android.os.Bundle
import jp.galtezo.app.maas.connect.net.base.AreaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

suspend fun CylaToFragment.loadAreaApi() {
    try {
        val bundle = Bundle()
        val areaApi = AreaApi()
        val data = areaApi.requestApi(bundle)
        if (data != null) {
            val responses = data.body()
            if (responses != null) {
                responses.forEach { response ->
                    areaNames.put(response.area_id, response.area_name)
                }
                // Only the spinner setup runs on Main, and it runs even when the response list is
                // empty.
                withContext(Dispatchers.Main) {
                    AreaSpinnerSetupCoroutine(this@loadAreaApi, areaNames, null).invokeSuspend(Unit)
                }
            }
        } else {
            // A null response defers to the API's errorFlag, while any thrown exception shows flag
            // 1.
            judgeErrorDialog(areaApi.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("loadAreaApi error", e)
        judgeErrorDialog(1)
    }
}
