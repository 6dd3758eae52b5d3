/*
 * Requests a walking route shape and stores its polyline and bounds on the fragment. Drawing is
 * posted to the main looper only when the map is already loaded; otherwise the values are only
 * stored.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.ShapeWalkApi
import jp.galtezo.app.maas.views.judgeErrorDialog

/**
 * getShapeWalkApi の本体。ShapeWalkResponse の overview_polyline・bounds_northeast・bounds_southwest を
 * fragment に設定し、isMapLoaded ならメインスレッドへ post する。
 * レスポンスが null なら errorFlag で judgeErrorDialog を呼ぶ。
 */
internal suspend fun shapeWalkContinuation(apiBundle: Bundle, fragment: RouteSearchMapFragment) {
    // Exceptions are not caught here, so they propagate to the caller.
    val api = ShapeWalkApi()
    val response = api.requestApi(apiBundle)
    if (response == null) {
        fragment.judgeErrorDialog(api.errorFlag)
        return
    }

    // A null body leaves the fragment unchanged and shows no error.
    val result = response.body() as ShapeWalkApi.ShapeWalkResponse?
    if (result != null) {
        fragment.departurePoint = result.overview_polyline
        fragment.departurePosition = result.bounds_northeast
        fragment.arrivePosition = result.bounds_southwest
        if (fragment.isMapLoaded) {
            // The lambda reads departurePoint when it runs on the main thread, not when it is
            // posted, so it draws whatever value is assigned by then.
            Handler(Looper.getMainLooper()).post { fragment.drawRoute(fragment.departurePoint!!) }
        }
    }
}
