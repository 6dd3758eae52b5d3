package app.client.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Interface to be implemented when registering callbacks for connection failures.
 */
public interface ConnectionCallbacks {

    /**
     * Receives the ConnectionResult describing why a connection attempt failed.
     */
    void onConnectionFailed(ConnectionResult result);

}
