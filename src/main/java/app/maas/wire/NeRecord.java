package app.maas.wire;

/** Telemetry message that NeEncoder encodes; no fields are declared or read. */
public final class NeRecord {
}
