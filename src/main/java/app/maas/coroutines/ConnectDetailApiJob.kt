/*
 * Starts the meeting detail and meeting image loads on the IO dispatcher as two async children of
 * the receiver scope, so they run side by side, then suspends until both complete.
 */
package app.maas.coroutines

import android.os.Bundle
import util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ConnectDetailApiJob(private val params: Bundle, private val fragment: CylaToFragment) {

  // Loads the detail and the image in parallel and waits for both.
  suspend fun CoroutineScope.run() {
    try {
        listOf(
            async {
                withContext(Dispatchers.IO){fragment.loadMeetingDetailApi(
                    params
                )}
            },
            async {
                withContext(Dispatchers.IO){fragment.loadMeetingImageApi(
                    params
                )}
            }
        ).awaitAll()
    } catch (ex: CancellationException) {
     // Only cancellation is caught and logged, so run returns normally; any other failure from
     // either load still propagates out of awaitAll.
     Logger.error("job cancel", ex)
    }
  }
}
