package app.maas.wire;

/** Telemetry message that UaProtoEncoder encodes; no fields are declared or read. */
public final class UaMessage {
}
