package app.maas.wire;

/** Telemetry message that VbProtoEncoder encodes; no fields are declared or read. */
public final class VbMessage {
}
