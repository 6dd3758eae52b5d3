package app.maas.wire;

/** Telemetry message that TbEncoder encodes; no fields are declared or read. */
public final class TbRecord {
}
