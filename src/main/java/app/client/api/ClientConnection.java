package app.client.api;

import api.core.Api;

import java.util.HashMap;
import java.util.Map;

/** Per-API connection state of the client runtime that API calls are executed against. */
public class ClientConnection {
    public Api.Client client;
    /** Listener registrations of this client by ListenerHolder.ListenerKey. */
    public final Map registrations = new HashMap();
    /** Method invocations reported for this client so far. */
    public int loggedInvocations;
    /** Cause of the last connection suspension (CleanupRunnable type 0), 0 while never suspended. */
    public int suspensionCause;

    public void handleSuspension(int cause) {
        suspensionCause = cause;
    }
}
