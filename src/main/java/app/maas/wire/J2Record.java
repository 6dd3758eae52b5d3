package app.maas.wire;

/** Telemetry message that J2Encoder encodes; no fields are declared or read. */
public final class J2Record {
}
