/*
 * Runs postFavoriteApiContinuation for the fragment on the IO dispatcher as one async child of the
 * receiver scope, then suspends until it completes.
 */
package app.maas.coroutines

import util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ConnectPostFavoriteJob(private val fragment: CylaToFragment) {

  suspend fun CoroutineScope.run() {
    try {
        listOf(
            async {
                withContext(Dispatchers.IO){postFavoriteApiContinuation(
                    fragment
                )}
            }
        ).awaitAll()
    } catch (ex: CancellationException) {
     // Cancellation is logged instead of rethrown; any other failure escapes run.
     Logger.error("job cancel", ex)
    }
  }
}
