package app.maas.wire;

/** Telemetry message that TextSerializer encodes; no fields are declared or read. */
public final class Text {
}
