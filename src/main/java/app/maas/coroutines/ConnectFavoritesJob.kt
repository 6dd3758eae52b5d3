package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 各種Api共通Call(Third)
 */
internal suspend fun connectFavoritesJob(
    cylaToFragment: CylaToFragment
) {
    // Loads the favourites on the IO dispatcher so it never blocks the caller's thread.
    withContext(Dispatchers.IO) {
        cylaToFragment.loadFavoritesApi()
    }
}
