/*
 * Holds the process-wide telemetry settings as five final fields set once in the constructor.
 * RootTelemetryConfigManager keeps the current instance, and that instance stays null until a
 * service sends one.
 */
package internal;

/** Process-wide telemetry settings. */
public final class RootTelemetryConfig {
    public final boolean invocationTelemetryEnabled;
    public final boolean timingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int version;
    public final int maxInvocationsInBatch;

    public RootTelemetryConfig(boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled,
            int batchPeriodMillis, int version, int maxInvocationsInBatch) {
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.version = version;
        this.maxInvocationsInBatch = maxInvocationsInBatch;
    }
}
