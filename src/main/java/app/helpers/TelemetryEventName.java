package app.helpers;

/** ML Kit telemetry event name; only the one the analyzer logs. */
public enum TelemetryEventName {
    INPUT_IMAGE_CONSTRUCTION
}
