package app.helpers;

/** Telemetry message that RequestEncoder encodes; no fields are declared or read. */
public final class RequestRecord {
}
