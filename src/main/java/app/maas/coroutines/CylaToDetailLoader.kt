package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import dispatch.IndexedRunnable
import jp.galtezo.app.maas.connect.net.base.MeetingDetailApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun CylaToFragment.loadMeetingDetailApi(args: Bundle) {
    try {
        val api = MeetingDetailApi()
        val result = api.execute(args)
        if (result != null) {
            val detail = result.body()
            if (detail != null) {
                // Detail is applied on the main thread and finished before the fields below are
                // set, so UI binding sees the response first.
                withContext(Dispatchers.Main) {
                    applyMeetingDetail(detail)
                }
                cylaToPos = detail.meeting_spot_pos
                cylaToAdId = detail.meeting_spot_ad_id
                if (viewCreated) {
                    // Index 22 selects which action IndexedRunnable performs with this fragment
                    // and detail.
                    Handler(Looper.getMainLooper()).post(IndexedRunnable(22, this, detail))
                }
                // The response is kept as JSON text as well as in fields, so it can be stored or
                // passed on as a string.
                val json = Gson().toJson(detail)
                meetingDetailJson = json
            }
        } else {
            loadMeetingSpots(api.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("getMeetingDetailApi error", e)
        loadMeetingSpots(1)
    }
}
