package app.maas.wire;

/** Telemetry message that TaProtoEncoder encodes; no fields are declared or read. */
public final class TaMessage {
}
