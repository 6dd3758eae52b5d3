package app.maas.wire;

/** Telemetry message that SaProtoEncoder encodes; no fields are declared or read. */
public final class SaMessage {
}
