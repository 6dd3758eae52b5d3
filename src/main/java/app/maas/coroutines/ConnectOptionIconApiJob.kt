package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Logger

/**
 * Fetches the spot details of the first three categories in parallel and waits for all of them.
 */
object ConnectOptionIconApiJob {

    /**
     * Launches one child job per index 0 to 2 in the given scope, so categoryList must hold at
     * least three entries or the child for the missing index fails when reading it.
     */
    suspend fun run(scope: CoroutineScope, fragment: AdsSpotDetailFragment) {
        try {
            val apiJobList = (0..2).map { index ->
                scope.launch {
                    val category = fragment.categoryList[index]
                    withContext(Dispatchers.IO, AdsSpotDetailBackgroundJob(index, category, fragment, null))
                }
            }
            // Suspends until all three fetches finish; a cancellation while waiting is logged and
            // swallowed instead of being rethrown to the caller.
            apiJobList.joinAll()
        } catch (e: CancellationException) {
            Logger.error("job cancel", e)
        }
    }
}
