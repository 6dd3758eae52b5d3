package app.maas.wire;

/** Telemetry message that BinarySerializer encodes; no fields are declared or read. */
public final class Binary {
}
