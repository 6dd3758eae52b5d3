package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各種Api共通Call(Second)
 */
internal suspend fun connectAreaJob(
    cylaToFragment: CylaToFragment
) {
    // Loads the areas on the IO dispatcher so it never blocks the caller's thread.
    withContext(Dispatchers.IO) {
        cylaToFragment.loadAreaApi()
    }
}
