package app.maas.coroutines

import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.CylaToApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

/**
 * Loads the meeting spots and updates the map once it is ready.
 */
object CylaToApiJob {

    suspend fun run(fragment: CylaToFragment) {
        if (fragment.arguments == null) return

        try {
            val api = CylaToApi()
            val result = api.requestApi(fragment.arguments)

            if (result == null) {
                fragment.judgeErrorDialog(api.errorFlag)
                return
            }

            // A null body ends the job silently, leaving fragment.spots unchanged and reporting no
            // error.
            val spots = result.body() as Array<CylaToApi.CylaToResponse>? ?: return
            fragment.spots = spots

            // If the map is not loaded yet only the spots are stored; markers are left for a later
            // step once the map is ready.
            if (!fragment.isMapLoaded) return

            // Marker updates have to run on the main thread
            withContext(Dispatchers.Main) {
                // Runs and finishes before any of the posted actions below are queued, so those
                // actions see the updated markers.
                SetCylaToContinuation(fragment, null).invokeSuspend(Unit)
            }

            // Only one follow-up action runs, in priority order: initialSpotId (1), then spotId
            // (2), then a pending area focus (3).
            if (fragment.initialSpotId.isNotEmpty()) {
                Handler(Looper.getMainLooper()).post(
                    FragmentActionRunnable(fragment, 1)
                )
            } else if (fragment.spotId.isNotEmpty()) {
                Handler(Looper.getMainLooper()).post(
                    FragmentActionRunnable(fragment, 2)
                )
            } else if (fragment.pendingAreaFocus) {
                Handler(Looper.getMainLooper()).post(
                    FragmentActionRunnable(fragment, 3)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("getCylaToApi error", e)
            // Any other exception is reported with error code 1, the same code used for an unknown
            // failure elsewhere.
            fragment.judgeErrorDialog(1)
        }
    }
}
