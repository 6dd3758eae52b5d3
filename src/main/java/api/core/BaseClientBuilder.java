/*
 * Groups legacy callback interfaces that narrow the current connection callbacks.
 */
package api.core;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class BaseClientBuilder {

    /**
     * Accepted by AbstractClientBuilder.buildClientLegacy, which hands it on as a plain
     * ConnectionCallbacks.
     */
    @Deprecated
    public interface LegacyConnectionCallbacks
            extends ConnectionCallbacks {
    }

    /**
     * Same, for the connection-failure listener.
     */
    @Deprecated
    public interface LegacyConnectionListener
            extends OnConnectionFailedListener {
    }

    static {
        // The created set is not kept.
        Collections.newSetFromMap(
                new WeakHashMap<>());
    }
}
