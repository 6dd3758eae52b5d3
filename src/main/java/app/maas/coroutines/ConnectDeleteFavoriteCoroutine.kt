/*
 * Starts the favourite deletion for one id as an async child of the receiver scope and suspends
 * until it completes.
 */
package app.maas.coroutines

import util.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

/**
 * お気に入り削除コルーチン
 * @param uid お気に入りid
 * @param cylaToFragment CylaToFragment
 */
suspend fun CoroutineScope.connectDeleteFavoriteCoroutine(
    uid: String,
    cylaToFragment: CylaToFragment
) {
    try {
        listOf(
            async { connectDeleteFavoriteJob(uid, cylaToFragment) } // DeleteFavorite Api call
        ).joinAll()
    } catch (e: CancellationException) {
        // Cancellation is logged but not rethrown, so this function then returns normally.
        Logger.error("job cancel", e)
    }
}
