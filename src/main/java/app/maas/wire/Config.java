package app.maas.wire;

/** Telemetry message that ConfigSerializer encodes; no fields are declared or read. */
public final class Config {
}
