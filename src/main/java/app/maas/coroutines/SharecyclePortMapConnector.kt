/*
 * Starts the share-cycle port request and the favourites request side by side in the given scope,
 * each on the IO dispatcher. connect suspends until both finish.
 */
package app.maas.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Logger

class SharecyclePortMapConnector (private val fragment: SharecyclePortMapFragment) {
    suspend fun connect(scope: CoroutineScope) {
        try {
            listOf(
                scope.launch {
                    withContext(Dispatchers.IO) {
                        GetSharecyclePortsApiJob(fragment).run()
                    }
                },
                scope.launch {
                    withContext(Dispatchers.IO) {
                        getFavoritesApiCoroutine(fragment)
                    }
                }
            ).joinAll()
        } catch (e: CancellationException) {
            Logger.logError("job cancel", e)
            // Rethrowing keeps the caller cancelled instead of letting it continue as if both
            // requests had finished.
            throw e
        }
    }
}
