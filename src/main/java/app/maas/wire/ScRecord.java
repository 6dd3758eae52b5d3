package app.maas.wire;

/** Telemetry message that ScEncoder encodes; no fields are declared or read. */
public final class ScRecord {
}
