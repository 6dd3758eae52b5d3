package app.maas.wire;

/** Telemetry message that ItemSerializer encodes; no fields are declared or read. */
public final class Item {
}
