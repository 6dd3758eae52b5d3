/*
 * Runs two fetches for an ads spot detail fragment in parallel on the IO dispatcher and waits for
 * both. The class is itself a suspend function over a CoroutineScope, so invoking it just forwards
 * to connect.
 */
package app.maas.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import util.Logger

internal class AdsSpotConnectJob(private val fragment: AdsSpotDetailFragment, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connect(scope, fragment)

    internal suspend fun connect(scope: CoroutineScope, fragment: AdsSpotDetailFragment) {
        try {
            // If either deferred fails, awaitAll fails at once and the other is cancelled. A
            // resulting CancellationException is logged here, and connect then returns normally.
            listOf(
                scope.async { AdsSpotFirstApiJob.run(fragment) },
                scope.async { AdsSpotSecondApiJob.run(fragment) },
            ).awaitAll()
        } catch (e: CancellationException) {
            Logger.error("job cancel", e)
        }
    }

    private object AdsSpotFirstApiJob {
        suspend fun run(fragment: AdsSpotDetailFragment) =
            withContext(Dispatchers.IO) {
                adsDetailContinuation(fragment)
            }
    }

    private object AdsSpotSecondApiJob {
        suspend fun run(fragment: AdsSpotDetailFragment) =
            withContext(Dispatchers.IO) {
                AdsCategoryFetchJob.run(fragment)
            }
    }
}
