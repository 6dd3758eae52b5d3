package app.work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.WeakHashMap

private val futures = WeakHashMap<CoroutineWorker, SettableFuture<ListenableWorker.Result>>()

/** The result future of a worker run through startWorkCoroutine (one per worker). */
val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = synchronized(futures) { futures.getOrPut(this) { SettableFuture.create() } }
