package app.maas.wire;

/** Telemetry message that TagSerializer encodes; no fields are declared or read. */
public final class Tag {
}
