package app.maas.wire;

/** Telemetry message that FourFieldSerializer encodes; no fields are declared or read. */
public final class FourFields {
}
