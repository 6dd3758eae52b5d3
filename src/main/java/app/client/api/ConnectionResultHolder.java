package app.client.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * An instance of this class contains a ConnectionResult and an extra
 * errorCode.
 */
public final class ConnectionResultHolder {

    public final ConnectionResult result;

    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult result, int errorCode) {
        // result must be non-null; errorCode is stored without checks.
        Preconditions.checkNotNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }

}
