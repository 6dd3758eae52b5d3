/*
 * Fetches meeting-spot detail for a CylaToFragment, runs its continuation on Main, stores position
 * and ad fields, and caches the detail as JSON. A null body does nothing.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import jp.galtezo.app.maas.connect.net.base.MeetingDetailApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

internal suspend fun CylaToFragment.loadMeetingDetailApi(args: Bundle) {
    try {
        val api = MeetingDetailApi()
        val result = api.requestApi(args)
        if (result != null) {
            val detail = result.body()
            if (detail != null) {
                withContext(Dispatchers.Main) {
                    CylaToDetailContinuation(this@loadMeetingDetailApi, detail, null).invokeSuspend(Unit)
                }
                currentPosition = detail.meeting_spot_pos
                sheetPeekHeight = detail.meeting_spot_ad_id
                // The camera moves only once the map is loaded, and posting to the main looper
                // keeps that move on the UI thread.
                if (isMapLoaded) {
                    Handler(Looper.getMainLooper()).post { moveCamera(detail.meeting_spot_pos.lat, detail.meeting_spot_pos.lon, false, false) }
                }
                val json = Gson().toJson(detail)
                selectedCylaTo = json
            }
        } else {
            judgeErrorDialog(api.errorFlag)
        }
    } catch (e: Exception) {
        // Any exception, including one thrown from the Main block, uses error flag 1, while a null
        // response uses api.errorFlag.
        Logger.error("getMeetingDetailApi error", e)
        judgeErrorDialog(1)
    }
}
