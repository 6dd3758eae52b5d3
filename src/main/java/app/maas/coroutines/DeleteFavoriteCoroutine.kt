/*
 * Runs the favorite deletion for one station id. The call moves to the IO dispatcher inside a
 * single async child of the caller's scope, and that child is joined before this returns.
 * DeleteFavoriteCoroutine wraps the same call as a suspend block that receives a CoroutineScope.
 */
package app.maas.coroutines

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

/**
 * お気に入り削除APIコルーチン
 *
 * @param fragment
 */
suspend fun CoroutineScope.connectDeleteFavoriteApi(fragment: SharecyclePortMapFragment, stationId: String) {
    try {
        listOf(async {
            deleteFavoriteJobList(fragment, stationId)
        }).joinAll()
    } catch (e: CancellationException) {
        // If the caller is cancelled while it waits, the cancellation is only logged here and not
        // rethrown, so the caller carries on normally.
        Log.e("job cancel", e.stackTraceToString())
    }
}

private suspend fun deleteFavoriteJobList(
    fragment: SharecyclePortMapFragment,
    stationId: String
) {
    withContext(Dispatchers.IO) {
        deleteFavoriteApiCoroutine(stationId, fragment)
    }
}

/** Launch block for Java callers: runs connectDeleteFavoriteApi(fragment, id) in the launched scope. */
class DeleteFavoriteCoroutine(private val id: String, private val fragment: SharecyclePortMapFragment, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.connectDeleteFavoriteApi(fragment, id)
}
