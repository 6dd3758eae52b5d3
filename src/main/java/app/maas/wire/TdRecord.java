package app.maas.wire;

/** Telemetry message that TdEncoder encodes; no fields are declared or read. */
public final class TdRecord {
}
