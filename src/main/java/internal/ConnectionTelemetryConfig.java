/*
 * Holds one connection's telemetry settings as final fields set once in the constructor. The two
 * method-key arrays are stored as passed, not copied, so later changes the caller makes to them
 * show through here.
 */
package internal;

/** Per-connection method invocation telemetry settings. */
public final class ConnectionTelemetryConfig {
    public final boolean invocationTelemetryEnabled;
    public final boolean timingTelemetryEnabled;
    public final int[] allowedMethodKeys;
    public final int[] disallowedMethodKeys;
    public final int maxInvocationsLogged;

    public ConnectionTelemetryConfig(boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled,
            int[] allowedMethodKeys, int[] disallowedMethodKeys, int maxInvocationsLogged) {
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.allowedMethodKeys = allowedMethodKeys;
        this.disallowedMethodKeys = disallowedMethodKeys;
        this.maxInvocationsLogged = maxInvocationsLogged;
    }
}
