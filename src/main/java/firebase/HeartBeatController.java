/*
 * Holds the four values a heartbeat controller is built with: an Android context, a persistence
 * key, the set of consumers and a user-agent provider. They are final fields set once in the
 * constructor.
 */
package firebase;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;

/** Firebase's heartbeat controller: context, persistence key, heartbeat consumers, user agent. */
public final class HeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgent;

    public HeartBeatController(Context context, String persistenceKey, Set consumers, Provider userAgent) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
    }
}
