package app.maas.wire;

/** Telemetry message that UbProtoEncoder encodes; no fields are declared or read. */
public final class UbMessage {
}
