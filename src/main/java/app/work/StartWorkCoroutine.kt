/*
 * Runs doWork and completes future with its result, or with any Throwable it throws, including
 * cancellation.
 */
package app.work

import androidx.work.CoroutineWorker

// doWorkの結果をfutureに設定し、失敗時は例外を設定する
suspend fun CoroutineWorker.startWorkCoroutine() {
    try {
        val result = doWork()
        future.set(result)
    } catch (e: Throwable) {
        future.setException(e)
    }
}
