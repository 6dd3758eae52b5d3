package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各種Api共通Call(Second)
 */
internal suspend fun connectApiSecondJob(
    cylaToFragment: CylaToFragment
) {
    // Runs the second task on the IO dispatcher so it never blocks the caller's thread.
    withContext(Dispatchers.IO) {
        cylaToFragment.getAreaApiApi()
    }
}
