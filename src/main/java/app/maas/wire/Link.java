package app.maas.wire;

/** Telemetry message that LinkSerializer encodes; no fields are declared or read. */
public final class Link {
}
