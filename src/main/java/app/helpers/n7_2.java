package app.helpers;

/** ML Kit telemetry event type (shrunk name); only the one the analyzer logs. */
public enum n7_2 {
    INPUT_IMAGE_CONSTRUCTION
}
