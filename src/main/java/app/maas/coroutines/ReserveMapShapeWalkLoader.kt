package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import jp.galtezo.app.maas.connect.net.base.ShapeWalkApi
import jp.galtezo.app.maas.views.ReserveMapFragment

internal suspend fun ReserveMapFragment.loadShapeWalkApi(args: Bundle) {
    val api = ShapeWalkApi()
    // Unlike the other loaders there is no try/catch here, so an exception from execute propagates
    // to the caller.
    val result = api.execute(args)
    if (result != null) {
        val shapeWalk = result.body()
        if (shapeWalk != null) {
            overviewPolyline = shapeWalk.overview_polyline
            boundsNortheast = shapeWalk.bounds_northeast
            boundsSouthwest = shapeWalk.bounds_southwest
            // Without a created view there is nothing to redraw; the stored polyline and bounds
            // stay for later use.
            if (viewCreated) {
                // Redraw the walking route on the main thread
                Handler(Looper.getMainLooper()).post(ReserveMapUpdateRunnable(this, 0))
            }
        }
    } else {
        loadMeetingSpots(api.errorFlag)
    }
}
