package app.maas.coroutines

import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi
import logging.Logger

internal suspend fun CylaToFragment.loadFavoritesApi() {
    try {
        val api = FavoritesGetApi()
        // A null result means the call failed; the API's error flag then picks the meeting-spot
        // fallback instead of leaving the list unchanged.
        val result = api.execute(null)
        if (result != null) {
            val favorites = result.body()
            if (favorites != null) {
                favoritesList = favorites.toList()
            }
        } else {
            loadMeetingSpots(api.errorFlag)
        }
    } catch (e: Exception) {
        Logger.error("getFavoritesApi error", e)
        loadMeetingSpots(1)
    }
}
