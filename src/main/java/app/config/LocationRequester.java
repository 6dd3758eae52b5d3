/*
 * Reads the device's last known location through the fused location client, or decides what to do
 * about missing location permission, and reports outcomes through the optional LocationCallback in
 * listener. requestLocation is the single entry point: when permission is held it hands the
 * last-location task to a ResultCallback together with the lifecycle scope, and the result arrives
 * later.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import util.Logger;

public final class LocationRequester implements LocationListener{
    public final Context context;
    public final Activity activity;
    public final FusedLocationProviderClient fusedClient;
    /**
     * May stay null, and every callback below is skipped when it is, so it has to be set before
     * requestLocation for any outcome to be heard.
     */
    public LocationCallback listener;

    public LocationRequester(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    /**
     * requestIfNeeded chooses between engaging the user, by dialog or rationale, and merely
     * reporting a denial.
     */
    public final void requestLocation(boolean requestIfNeeded, LifecycleCoroutineScope lifecycleScope) {
        Context context = this.context;
        // Either fine or coarse permission is enough to read the location.
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || this.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient client = this.fusedClient;
            if (client != null) {
                Task<Location> lastLocation = client.getLastLocation();
                // A null task reports nothing at all.
                if (lastLocation != null) {
                    // The result arrives later through ResultCallback; nothing is reported here.
                    lastLocation.addOnSuccessListener(new ResultCallback(1, this, lifecycleScope));
                }
            } else {
                LocationCallback locationCallback = this.listener;
                if (locationCallback != null) {
                    locationCallback.onLocationFailed();
                }
                Logger.warn("FusedLocationClient is null");
            }
            return;
        }
        // Both calls return false when neither permission was refused before, so this branch shows
        // the system dialog with request code 1; with requestIfNeeded false it returns without any
        // callback.
        if (!this.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && !this.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
            if (requestIfNeeded) {
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
            }
        } else if (requestIfNeeded) {
            // After an earlier refusal, the caller is asked to explain the need before a new
            // request.
            LocationCallback locationCallback = this.listener;
            if (locationCallback != null) {
                locationCallback.onPermissionRationale();
            }
        } else {
            // Without requestIfNeeded, an earlier refusal is reported as a denial.
            LocationCallback locationCallback2 = this.listener;
            if (locationCallback2 != null) {
                locationCallback2.onPermissionDenied();
            }
        }
    }

    public interface LocationCallback {
        void onLocationReceived(double latitude, double longitude);

        void onLocationFailed();

        void onPermissionDenied();

        void onPermissionRationale();
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
