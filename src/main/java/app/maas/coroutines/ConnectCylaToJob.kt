package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各種Api共通Call(First)
 */
internal suspend fun connectCylaToJob(
    cylaToFragment: CylaToFragment
) {
    // Loads the meeting spots on the IO dispatcher so it never blocks the caller's thread.
    withContext(Dispatchers.IO) {
        CylaToApiJob.run(cylaToFragment)
    }
}
