package app.maas.wire;

/** Telemetry message that UdProtoEncoder encodes; no fields are declared or read. */
public final class UdMessage {
}
