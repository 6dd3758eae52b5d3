package app.maas.wire;

/** Telemetry message that XeEncoder encodes; no fields are declared or read. */
public final class XeRecord {
}
