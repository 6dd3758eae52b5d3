package app.helpers;

/** Telemetry message that SessionEncoder2 encodes; no fields are declared or read. */
public final class SessionRecord {
}
