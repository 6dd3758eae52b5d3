package app.client.api;

import com.google.android.gms.common.ConnectionResult;

/** Listener callbacks that take a failed connection's result. */
public interface ConnectionFailureHandler extends ApiMarker {
    void handleFailure(ConnectionResult connectionResult);
}
