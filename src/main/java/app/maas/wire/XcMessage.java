package app.maas.wire;

/** Telemetry message that XcProtoEncoder encodes; no fields are declared or read. */
public final class XcMessage {
}
