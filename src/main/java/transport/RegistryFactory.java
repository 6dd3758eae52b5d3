package transport;

import java.util.HashMap;

/** ML Kit's lazy instance map: get(options) makes the Transport for those options once and keeps it. */
public final class RegistryFactory {
    public final int kind;
    private final HashMap<Object, Object> instances = new HashMap<>();

    public RegistryFactory(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object options) {
        Object transport = instances.get(options);
        if (transport == null) {
            transport = new Transport((TransportOptions) options);
            instances.put(options, transport);
        }
        return transport;
    }
}
