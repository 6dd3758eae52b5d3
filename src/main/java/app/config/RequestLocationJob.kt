/*
 * Gets the device's current location once and hands the coordinates to the requester's listener.
 * It first asks the settings client whether high-accuracy location is usable, suspending until a
 * listener attached to that check resumes it with a Boolean. Only then does it ask the fused
 * client for one current fix, and it reports the coordinates, or a failure if either step gives
 * nothing.
 */
package app.config

import android.location.Location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 最後の位置情報がないときの取得処理。端末の位置情報設定が使えるかを確かめてから現在地を1回取得し、
 * 結果を requester のリスナーへ返す (取得できなければ onLocationFailed)。
 */
class RequestLocationJob(private val requester: LocationRequester) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L).build())
            .build()
        // A false result here skips the location request entirely and goes straight to
        // onLocationFailed.
        val usable = suspendCoroutine<Boolean> { continuation ->
            LocationServices.getSettingsClient(requester.activity).checkLocationSettings(request)
                .addOnSuccessListener(LocationSuccessListener<Any>(continuation))
                .addOnFailureListener(LocationFailureListener(continuation))
        }
        val location: Location? = if (usable) {
            // A failed location task resumes with null instead of throwing. A successful task that
            // yields no location also ends as null, so both cases reach onLocationFailed.
            suspendCoroutine { continuation ->
                requester.fusedClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener { continuation.resume(it) }
                    .addOnFailureListener { continuation.resume(null) }
            }
        } else {
            null
        }
        if (location != null) {
            // The listener may be null, and then the result is dropped without any report.
            requester.listener?.onLocationReceived(location.latitude, location.longitude)
        } else {
            requester.listener?.onLocationFailed()
        }
    }
}
