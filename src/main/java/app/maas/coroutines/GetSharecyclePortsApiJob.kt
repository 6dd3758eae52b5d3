package app.maas.coroutines

import android.os.Handler
import android.os.Looper
import app.maas.logging.Logger
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches share cycle ports, stores them on the fragment and refreshes the map when it is ready.
 */
class GetSharecyclePortsApiJob(private val fragment: SharecyclePortMapFragment) {

    suspend fun run() {
        try {
            // Missing params end the job silently without showing an error.
            val params = fragment.getParams() ?: return
            val sharecyclePortApi = ShareCyclePortApi()
            val result = sharecyclePortApi.fetch(params)
            // A null result is reported with the api's own error flag; a thrown exception falls
            // through to flag 1.
            if (result == null) {
                fragment.showApiError(sharecyclePortApi.errorFlag)
                return
            }
            val data = result.body
            // A response with no body is ignored, leaving the previous ports in place.
            if (data == null) return

            fragment.sharecyclePorts = data

            // Until the map has loaded, the ports are only stored and no markers are touched.
            if (fragment.isMapLoaded()) {
                withContext(Dispatchers.Main) {
                    SharecyclePortsUpdater(fragment)
                }
                // A selected port takes priority over a pending route; only one follow-up update
                // is posted.
                if (fragment.getPortId().isNotEmpty()) {
                    Handler(Looper.getMainLooper()).post(
                        PortUpdateRunnable(
                            fragment,
                            1
                        )
                    )
                } else if (fragment.isPendingRoute) {
                    Handler(Looper.getMainLooper()).post(
                        PortUpdateRunnable(
                            fragment,
                            2
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Logger.error("getSharecyclePortApi error", e)
            fragment.showApiError(1)
        }
    }
}
