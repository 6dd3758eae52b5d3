package app.maas.coroutines

import util.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

/**
 * 各種Api共通Call用コルーチン
 */
suspend fun CoroutineScope.connectApiCoroutine(cylaToFragment: CylaToFragment) {
    // Only cancellation is caught here, logged and rethrown; any other failure from a child job
    // propagates to the caller's scope.
    try {
        // The three calls run concurrently, and joinAll waits for all of them before returning.
        listOf(
            async { connectCylaToJob(cylaToFragment) }, // Api call (First)
            async { connectAreaJob(cylaToFragment) }, // Api call (Second)
            async { connectFavoritesJob(cylaToFragment) } // Api call (Third)
        ).joinAll()
    } catch (e: CancellationException) {
        Logger.error("job cancel", e)
        throw e
    }
}
