package app.maas.wire;

/** Telemetry message that ResultStatsEncoder encodes; no fields are declared or read. */
public final class ResultStats {
}
