package api.core;

import connection.ConnectionCallbacks;
import connection.ConnectionListener;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class BaseClientBuilder {

    @Deprecated
    public interface LegacyConnectionCallbacks
            extends ConnectionCallbacks {
    }

    @Deprecated
    public interface LegacyConnectionListener
            extends ConnectionListener {
    }

    static {
        // The created set is not kept.
        Collections.newSetFromMap(
                new WeakHashMap<>());
    }
}
