/*
 * Requests the walking route for the bundle's POSITION_ARRAY and copies its polyline and bounds
 * into the fragment. The route is drawn at once if the map is already loaded; otherwise onMapReady
 * draws it later.
 */
package app.maas.coroutines

import android.os.Bundle
import jp.galtezo.app.maas.connect.net.base.ShapeWalkApi
import jp.galtezo.app.maas.views.judgeErrorDialog

class ShapeWalkLoader {
    companion object {
        suspend fun load(bundle: Bundle, fragment: RouteSharecyclePortMapFragment) {
            val api = ShapeWalkApi()

            val call = api.requestApi(bundle)
            if (call != null) {
                // A response with a null body leaves the fields unchanged and shows no error.
                call.body()?.let {
                    fragment.overviewPolyline = it.overview_polyline
                    fragment.boundsNortheast = it.bounds_northeast
                    fragment.boundsSouthwest = it.bounds_southwest

                    // オーバーレイ表示
                    if (fragment.isMapLoaded) fragment.postRouteDraw()
                }
            } else {
                fragment.judgeErrorDialog(api.errorFlag)
            }
        }
    }
}
