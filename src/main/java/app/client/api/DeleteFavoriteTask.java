package app.client.api;

import api.core.Api;

import java.util.HashMap;
import java.util.Map;

/** Per-API connection state of the client runtime that API calls are executed against. */
public class DeleteFavoriteTask {
    public Api.Client client;
    /** Listener registrations of this client by ListenerHolder.ListenerKey. */
    public final Map registrations = new HashMap();
}
