package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各種Api共通Call(Third)
 */
internal suspend fun connectApiThirdJob(
    cylaToFragment: CylaToFragment
) {
    // Runs the third task on the IO dispatcher so it never blocks the caller's thread.
    withContext(Dispatchers.IO) {
        cylaToFragment.loadFavoritesApi()
    }
}
