package app.helpers;

/** Telemetry message that AppEncoder encodes; no fields are declared or read. */
public final class AppData {
}
