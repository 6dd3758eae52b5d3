/*
 * Loads the user's favorites for a CylaToFragment and replaces its list with a mutable copy.
 * Failures show an error dialog.
 */
package app.maas.coroutines

import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

internal suspend fun CylaToFragment.loadFavoritesApi() {
    try {
        val api = FavoritesGetApi()
        val result = api.requestApi(null)
        if (result != null) {
            val favorites = result.body()
            // A null body leaves the existing favorites list unchanged.
            if (favorites != null) {
                this.favorites = favorites.toMutableList()
            }
        } else {
            judgeErrorDialog(api.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("getFavoritesApi error", e)
        judgeErrorDialog(1)
    }
}
