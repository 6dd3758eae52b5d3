/*
 * Stand-in for Google Play services' location (fused location provider and location settings), which needs the
 * Play services app and is not present under Robolectric. A Robolectric shadow of LocationServices hands out clients
 * whose fix comes from the setting maas.location ("latitude,longitude"; system property, else environment variable
 * MAAS_LOCATION). With the setting, the last and current location are that point and the location settings are
 * usable; without it there is no fix and the settings are not usable. Other client calls are not supported.
 */
package stubs.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    /** The fix from the setting, or null when the setting is unset. */
    static Location fix() {
        String value = System.getProperty("maas.location", System.getenv("MAAS_LOCATION"));
        if (value == null || value.isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return fusedClient();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return fusedClient();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return settingsClient();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return settingsClient();
    }

    private static FusedLocationProviderClient fusedClient() {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(ShadowLocationServices.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            return Tasks.forResult(fix());
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static SettingsClient settingsClient() {
        return (SettingsClient) Proxy.newProxyInstance(ShadowLocationServices.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("checkLocationSettings")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    boolean usable = fix() != null;
                    LocationSettingsStates states = new LocationSettingsStates(usable, usable, false, usable, usable, false);
                    return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
                });
    }
}
