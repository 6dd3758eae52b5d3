package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各種Api共通Call(First)
 */
internal suspend fun connectApiFirstJob(
    cylaToFragment: CylaToFragment
) {
    // Runs the first task on the IO dispatcher so it never blocks the caller's thread.
    withContext(Dispatchers.IO) {
        CylaToApiJob.run(cylaToFragment)
    }
}
