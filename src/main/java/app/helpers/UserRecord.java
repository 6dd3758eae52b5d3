package app.helpers;

/** Telemetry message that UserEncoder2 encodes; no fields are declared or read. */
public final class UserRecord {
}
