/*
 * Runs getSharecyclePortDetailCoroutine with the fragment and extras on the IO dispatcher, inside
 * one async child of the caller's scope, and waits for that child before returning.
 */
package app.maas.coroutines

import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.connectDetailApi(fragment: SharecyclePortMapFragment, extras: Bundle) {

    try {
        listOf(async {
            detailJobList(fragment, extras)
        }).joinAll()
    } catch (e: CancellationException) {
        // If the detail call is cancelled during the wait, the cancellation is only logged, so
        // callers are not told that it stopped.
        Log.e("job cancel", e.stackTraceToString())
    }

}

/**
 * 詳細APIコルーチン
 *
 * @param fragment
 */
private suspend fun detailJobList(fragment: SharecyclePortMapFragment, extras: Bundle) {

    withContext(Dispatchers.IO) {
        getSharecyclePortDetailCoroutine(fragment, extras)
    }

}
