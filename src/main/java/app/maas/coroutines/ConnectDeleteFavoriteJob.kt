package app.maas.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * お気に入り削除Call
 * @param uid お気に入りid
 * @param cylaToFragment CylaToFragment
 */
internal suspend fun connectDeleteFavoriteJob(
    uid: String,
    cylaToFragment: CylaToFragment
) {
    // The delete task runs on the IO dispatcher, keeping network work off the caller's thread.
    withContext(Dispatchers.IO) {
        cylaToFragment.deleteFavoriteApi(uid)
    }
}
