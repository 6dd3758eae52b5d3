package app.config;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.FusedLocationProviderClient;

import logging.Logger;

import p3.n_2;

import v4.x_2;

public final class LocationRequester implements LocationListener{
    public final Context context;
    public final Activity activity;
    public final FusedLocationProviderClient fusedClient;
    /**
     * May be null; every callback checks for that first.
     */
    public LocationCallback listener;

    public LocationRequester(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.fusedClient = new FusedLocationProviderClient(activity);
    }

    public final void requestLocation(boolean requestIfNeeded, LifecycleCoroutineScopeImpl lifecycleScope) {
        Context context = this.context;
        // Either fine or coarse permission is enough to read the location; 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || this.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
            GoogleApi client = this.fusedClient;
            if (client != null) {
                // 2414 is the method key of the last-location read call
                n_2.a_2 setLocationRequest = new n_2.a_2();
                setLocationRequest.a = new e.n_2(7, client);
                setLocationRequest.d = 2414;
                x_2 flag = client.c(0, setLocationRequest.a());
                if (flag != null) {
                    // The result arrives later through LocationResultHandler; nothing is reported
                    // here.
                    flag.r(new LocationResultHandler(1, this, lifecycleScope));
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
        // When no rationale is due, the system dialog is shown only if requestIfNeeded is set;
        // otherwise nothing happens and the listener is not called.
        if (!this.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && !this.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
            if (requestIfNeeded) {
                t0.a_2.b(1, this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
        } else if (requestIfNeeded) {
            LocationCallback locationCallback = this.listener;
            if (locationCallback != null) {
                locationCallback.onPermissionRationale();
            }
        } else {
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

    /**
     * Not used: locations come from the fused client's task, not from updates.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
}
