package app.helpers;

/** Telemetry message that ScreenEncoder encodes; no fields are declared or read. */
public final class ScreenRecord {
}
