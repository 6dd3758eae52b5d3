package app.maas.coroutines

import android.os.Bundle
import jp.galtezo.app.maas.connect.net.base.AreaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger
import views.MeetingSpotFragment

suspend fun MeetingSpotFragment.getAreaApiApi() {
    try {
        val bundle = Bundle()
        val areaApi = AreaApi()
        val data = areaApi.requestApi(bundle)
        if (data != null) {
            val responses = data.data
            if (responses != null) {
                responses.forEach { response ->
                    areaNames.put(response.area_id, response.area_name)
                }
                val areaNames = areaNames
                withContext(Dispatchers.Main) {
                    AreaSpinnerSetupCoroutine(areaNames)
                }
            }
        } else {
            handleApiResult(areaApi.statusCode)
        }
    } catch (e: Exception) {
        Logger.error("getAreaApiApi error", e)
        handleApiResult(1)
    }
}
