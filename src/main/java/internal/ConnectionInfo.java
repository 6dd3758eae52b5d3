package internal;

/** What a service hands on when a client connects: its telemetry settings. */
public final class ConnectionInfo {
    public final ConnectionTelemetryConfig telemetryConfiguration;

    public ConnectionInfo(ConnectionTelemetryConfig telemetryConfiguration) {
        this.telemetryConfiguration = telemetryConfiguration;
    }
}
