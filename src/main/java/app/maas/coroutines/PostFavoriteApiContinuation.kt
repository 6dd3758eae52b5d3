/*
 * Registers the meeting spot as a favorite, then mirrors it locally. The request Bundle and the
 * local favorite entry are both filled from the same meetingDetail fields, and only favorite_id
 * comes from the server response. The UI update is posted to the main looper as a
 * FragmentActionRunnable with the argument 4, instead of running on the current thread.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.config.StationSummary
import jp.galtezo.app.maas.connect.net.base.FavoritePostApi
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi
import jp.galtezo.app.maas.views.judgeErrorDialog
import util.Logger

/**
 * postFavoriteApi の本体。meetingDetail の odb 地点を FavoritePostApi でお気に入り登録し、
 * 成功したら FavoritesGetResponse を組み立てて fragment.favorites に追加し、メインスレッドへ post する。
 * meetingDetail・レスポンス本体・favorites のいずれかが null なら何もしない。
 * レスポンスが null なら errorFlag で、Exception ならログ出力のうえ 1 で judgeErrorDialog を呼ぶ。
 */
internal suspend fun postFavoriteApiContinuation(fragment: CylaToFragment) {
    try {
        val spot = fragment.meetingDetail ?: return
        val api = FavoritePostApi()
        val body = Bundle()
        body.putString("FAVORITE_TYPE", "odb")
        body.putString("FAVORITE_CODE", spot.meeting_spot_id)
        body.putString("FAVORITE_NAME", spot.meeting_spot_name)
        // The position is the latitude and longitude joined by a comma, e.g. 35.6 and 139.7 give
        // "35.6,139.7"; the local entry below rebuilds the same format.
        body.putString("FAVORITE_POS", spot.meeting_spot_pos.lat.toString() + "," + spot.meeting_spot_pos.lon.toString())
        body.putString("FAVORITE_ADDRESS", spot.meeting_spot_address)
        val summaries = spot.areas.map { StationSummary(it.area_id, it.area_name, it.sequence) }
        // The mapped List is copied into an ArrayList because putParcelableArrayList accepts only
        // an ArrayList.
        val fixed = ArrayList<StationSummary>()
        fixed.addAll(summaries)
        body.putParcelableArrayList("FAVORITE_AREAS", fixed)

        val response = api.requestApi(body)
        if (response == null) {
            // A null response means the request failed; the API's own errorFlag selects which
            // error judgeErrorDialog shows.
            fragment.judgeErrorDialog(api.errorFlag)
            return
        }

        val result = (response.body() as FavoritePostApi.FavoritePostResponse?) ?: return

        // お気に入りに追加
        val favorites = fragment.favorites ?: return
        val newFavorite = FavoritesGetApi.FavoritesGetResponse(
            result.favorite_id,
            "odb",
            spot.meeting_spot_id,
            spot.meeting_spot_name,
            spot.meeting_spot_pos.lat.toString() + "," + spot.meeting_spot_pos.lon.toString(),
            spot.meeting_spot_address,
            ArrayList<FavoritesGetApi.FavoriteArea>()
        )
        favorites.add(newFavorite)

        val handler = Handler(Looper.getMainLooper())
        handler.post(FragmentActionRunnable(fragment, 4))
    } catch (t: Exception) {
        Logger.error("postFavoriteApi error", t)
        fragment.judgeErrorDialog(1)
    }
}
