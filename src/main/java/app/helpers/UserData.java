package app.helpers;

/** Telemetry message that UserEncoder encodes; no fields are declared or read. */
public final class UserData {
}
