/*
 * Runs the fragment's favorites load on the IO dispatcher as one async child of the receiver
 * scope, then suspends until it finishes.
 */
package app.maas.coroutines

import util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ConnectGetFavoriteJob(private val fragment: CylaToFragment) {

  suspend fun CoroutineScope.run() {
    try {
        listOf(
                async {
                    withContext(Dispatchers.IO){fragment.loadFavoritesApi(
                    )}
                }
        ).awaitAll()
    } catch (ex: CancellationException) {
        // Cancellation is logged and swallowed here; other exceptions escape run.
        Logger.error("job cancel", ex)
    }
  }
}
