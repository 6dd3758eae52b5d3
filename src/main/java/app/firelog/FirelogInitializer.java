/*
 * Sets up the shared transport factory on first use and calls its get method with fixed options.
 * The constructor holds the TransportRegistry class monitor throughout and checks two required
 * option flags. It then builds TransportOptions from "common", true and 1, creates
 * TransportRegistry.factory as RegistryFactory(0) if it is still null, and passes the options to
 * get, discarding the result.
 */
package app.firelog;

import transport.RegistryFactory;
import transport.TransportRegistry;
import transport.TransportOptions;

public final class FirelogInitializer {
    public FirelogInitializer() {
        Class<TransportRegistry> registryClass = TransportRegistry.class;
        synchronized (registryClass) {
            // Both required option flags are always set, so the check below never fails
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                // Each missing bit appends its property name; with flags equal to 1 the message
                // would read "Missing required properties: firelogEventType".
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            TransportOptions options = new TransportOptions("common", true, 1);
            // Java monitors are reentrant, so the thread that already holds this class lock takes
            // it again at once. Because the null check runs under that lock, concurrent
            // constructors create only one factory.
            synchronized (registryClass) {
                if (TransportRegistry.factory == null) {
                    TransportRegistry.factory = new RegistryFactory(0);
                }
                TransportRegistry.factory.get(options);
            }
        }
    }
}
