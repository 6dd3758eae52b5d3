package app.helpers;

/** Telemetry message that OsEncoder encodes; no fields are declared or read. */
public final class OsData {
}
