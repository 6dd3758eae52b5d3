/*
 * Fetches a walking route for the reservation map and stores its encoded polyline and bounds on
 * the fragment. Exceptions from the request are not caught here and reach the caller.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.ShapeWalkApi
import jp.galtezo.app.maas.views.ReserveMapFragment
import jp.galtezo.app.maas.views.judgeErrorDialog

internal suspend fun ReserveMapFragment.loadShapeWalkApi(args: Bundle) {
    val api = ShapeWalkApi()
    val result = api.requestApi(args)
    if (result != null) {
        val shapeWalk = result.body()
        if (shapeWalk != null) {
            routeCode = shapeWalk.overview_polyline
            // The northeast bound is stored as destinationPosition and the southwest bound as
            // originPosition.
            destinationPosition = shapeWalk.bounds_northeast
            originPosition = shapeWalk.bounds_southwest
            if (isMapLoaded) {
                // Redraw the walking route on the main thread
                Handler(Looper.getMainLooper()).post(ReserveMapRunnable(this, 0))
            }
        }
    } else {
        judgeErrorDialog(api.errorFlag)
    }
}
