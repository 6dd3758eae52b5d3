package app.maas.wire;

/** Telemetry message that WdProtoEncoder encodes; no fields are declared or read. */
public final class WdMessage {
}
