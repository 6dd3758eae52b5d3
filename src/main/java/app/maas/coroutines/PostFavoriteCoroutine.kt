/*
 * Runs PostFavoriteApiJob for the fragment on the IO dispatcher, within one async child of the
 * caller's scope, and waits for it before returning. PostFavoriteCoroutine offers the same call as
 * a suspend block that takes a CoroutineScope, so it can be handed to a coroutine builder.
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
 * お気に入り追加APIコルーチン
 *
 * @param fragment
 */
suspend fun CoroutineScope.connectPostFavoriteApi(fragment: SharecyclePortMapFragment) {
    try {
        listOf(async {
            postFavoriteJobList(fragment)
        }).joinAll()
    } catch (e: CancellationException) {
        Log.e("job cancel", e.stackTraceToString())
    }
}

private suspend fun postFavoriteJobList(fragment: SharecyclePortMapFragment) {
    withContext(Dispatchers.IO) {
        // run() is called directly on an IO worker thread, and the block ends only when run()
        // returns.
        PostFavoriteApiJob(fragment).run()
    }
}

/** Launch block for Java callers: runs connectPostFavoriteApi(fragment) in the launched scope. */
class PostFavoriteCoroutine(private val fragment: SharecyclePortMapFragment, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.connectPostFavoriteApi(fragment)
}
