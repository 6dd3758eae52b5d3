package app.maas.wire;

/** Telemetry message that InferenceStatsEncoder encodes; no fields are declared or read. */
public final class InferenceStats {
}
