package app.helpers;

/** Telemetry message that QuadEncoderA encodes; no fields are declared or read. */
public final class OptionsMessage {
}
