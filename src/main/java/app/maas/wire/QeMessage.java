package app.maas.wire;

/** Telemetry message that QeProtoEncoder encodes; no fields are declared or read. */
public final class QeMessage {
}
