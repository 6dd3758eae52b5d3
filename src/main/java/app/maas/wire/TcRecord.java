package app.maas.wire;

/** Telemetry message that TcEncoder encodes; no fields are declared or read. */
public final class TcRecord {
}
