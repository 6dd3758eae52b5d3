package app.helpers;

/** Telemetry message that ProfileEncoder encodes; no fields are declared or read. */
public final class ProfileRecord {
}
