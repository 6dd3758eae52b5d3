package app.maas.wire;

/** Telemetry message that PipelineStatsEncoder encodes; no fields are declared or read. */
public final class PipelineStats {
}
