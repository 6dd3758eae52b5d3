/*
 * Requests share-cycle ports with the fragment's arguments and stores the response body on the
 * fragment. If the map is already loaded, port setup runs on the main dispatcher, and then a
 * FavoriteIconUpdater may be posted to the main looper.
 */
package app.maas.coroutines

import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSharecyclePortsApiJob(private val fragment: SharecyclePortMapFragment) {

    suspend fun run() {
        try {
            // Without arguments, no request is made and nothing is reported.
            val params = fragment.arguments ?: return
            val sharecyclePortApi = ShareCyclePortApi()
            val result = sharecyclePortApi.requestApi(params)
            // A null result shows the dialog selected by this same api instance's error flag.
            if (result == null) {
                fragment.judgeErrorDialog(sharecyclePortApi.errorFlag)
                return
            }
            val data = result.body()
            // A null body returns silently and leaves the stored ports unchanged.
            if (data == null) return

            fragment.sharecyclePorts = data

            // If the map is not loaded yet, the ports are only stored.
            if (fragment.isMapLoaded) {
                withContext(Dispatchers.Main) {
                    SharecyclePortSetupCoroutine(fragment, null).invokeSuspend(Unit)
                }
                // A set port id takes precedence and posts mode 1; otherwise a pending route posts
                // mode 2; with neither, nothing is posted.
                if (fragment.portId.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).post(
                        FavoriteIconUpdater(
                            fragment,
                            1
                        )
                    )
                } else if (fragment.pendingRoute) {
                    Handler(Looper.getMainLooper()).post(
                        FavoriteIconUpdater(
                            fragment,
                            2
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from port setup, is logged and reported with flag 1.
            Logger.error("getSharecyclePortApi error", e)
            fragment.judgeErrorDialog(1)
        }
    }
}
