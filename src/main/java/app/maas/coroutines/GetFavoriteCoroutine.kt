/*
 * Runs getFavoritesApiCoroutine for the fragment on the IO dispatcher, inside one async child of
 * the caller's scope, and waits for it to finish before returning.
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
 * お気に入り取得APIコルーチン
 *
 * @param fragment
 */
suspend fun CoroutineScope.connectGetFavoriteApi(fragment: SharecyclePortMapFragment) {
    try {
        listOf(async {
            getFavoriteJobList(fragment)
        }).joinAll()
    } catch (e: CancellationException) {
        Log.e("job cancel", e.stackTraceToString())
    }
}

private suspend fun getFavoriteJobList(fragment: SharecyclePortMapFragment) {
    // withContext suspends until the IO work completes, so the joined child ends only after it.
    withContext(Dispatchers.IO) {
        getFavoritesApiCoroutine(fragment)
    }
}
