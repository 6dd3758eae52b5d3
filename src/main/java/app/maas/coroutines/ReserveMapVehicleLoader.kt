/*
 * Fetches the vehicle's current position for the reservation map and, when the map is ready, posts
 * a marker update with ReserveMapRunnable code 1. Exceptions reach the caller.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.time.LocalDateTime
import jp.galtezo.app.maas.connect.net.base.VehicleCurrentPositionApi
import jp.galtezo.app.maas.views.ReserveMapFragment
import jp.galtezo.app.maas.views.judgeErrorDialog

internal suspend fun ReserveMapFragment.loadVehiclePositionApi(args: Bundle) {
    val api = VehicleCurrentPositionApi()
    val result = api.requestApi(args)
    // The timestamp is recorded before the result is checked, so failed or empty responses also
    // count as an update attempt.
    lastVehicleUpdate = LocalDateTime.now()
    if (result != null) {
        val position = result.body()
        if (position != null) {
            vehiclePosition = position.vehicle_location_pos
            if (vehiclePosition != null && isMapLoaded) {
                // Move the vehicle marker on the main thread
                Handler(Looper.getMainLooper()).post(ReserveMapRunnable(this, 1))
            }
        }
    } else {
        judgeErrorDialog(api.errorFlag)
    }
}
