package transport;

/** ML Kit's firelog transport for one set of options; its telemetry is not sent from this app. */
public final class Transport {
    public final TransportOptions options;

    public Transport(TransportOptions options) {
        this.options = options;
    }
}
