package app.helpers;

/** Telemetry message that OptionsMessageEncoder encodes; no fields are declared or read. */
public final class OptionsMessage {
}
