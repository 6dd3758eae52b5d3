package app.helpers;

/** Telemetry message that AuthEncoder encodes; no fields are declared or read. */
public final class AuthRecord {
}
