package app.maas.wire;

/** Telemetry message that ListSerializer encodes; no fields are declared or read. */
public final class ItemList {
}
