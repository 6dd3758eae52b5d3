package app.maas.wire;

/** Telemetry message that V9ProtoEncoder encodes; no fields are declared or read. */
public final class V9Message {
}
