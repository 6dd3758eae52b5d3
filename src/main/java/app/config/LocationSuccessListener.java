/*
 * Turns a successful location settings check into a Boolean for a suspended coroutine, resuming it
 * with whether the settings report location as usable.
 */
package app.config;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

import kotlin.coroutines.Continuation;

public final class LocationSuccessListener<TResult> implements OnSuccessListener {
    public final Continuation<Boolean> resultSink;

    public LocationSuccessListener(Continuation<Boolean> continuation) {
        this.resultSink = continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        // The raw result is cast, so this listener fits only a task whose result is a
        // LocationSettingsResponse; any other type throws ClassCastException.
        LocationSettingsStates settingsStates = ((LocationSettingsResponse) obj).getLocationSettingsStates();
        // If the response has no settings states, the location counts as not usable.
        if (settingsStates != null) {
            Boolean result = settingsStates.isLocationUsable();
            this.resultSink.resumeWith(result);
        } else {
            this.resultSink.resumeWith(false);
        }
    }
}
