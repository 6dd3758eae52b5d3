package app.maas.wire;

/** Telemetry message that WideSerializer encodes; no fields are declared or read. */
public final class Wide {
}
