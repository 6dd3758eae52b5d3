package app.helpers;

/** Telemetry message that AlertEncoder encodes; no fields are declared or read. */
public final class AlertData {
}
