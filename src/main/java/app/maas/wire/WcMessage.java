package app.maas.wire;

/** Telemetry message that WcProtoEncoder encodes; no fields are declared or read. */
public final class WcMessage {
}
