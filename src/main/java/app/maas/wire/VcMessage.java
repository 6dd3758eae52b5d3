package app.maas.wire;

/** Telemetry message that VcProtoEncoder encodes; no fields are declared or read. */
public final class VcMessage {
}
