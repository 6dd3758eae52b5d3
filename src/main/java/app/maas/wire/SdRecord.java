package app.maas.wire;

/** Telemetry message that SdEncoder encodes; no fields are declared or read. */
public final class SdRecord {
}
