package app.maas.wire;

/** Telemetry message that CodeSerializer encodes; no fields are declared or read. */
public final class Code {
}
