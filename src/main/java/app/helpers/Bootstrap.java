package app.helpers;

/** Class-initialisation trigger of the telemetry code; there is nothing to set up. */
public class Bootstrap {
    public static void ensureInitialized() {
    }
}
