package app.helpers;

/** Telemetry message that EncoderW1 encodes; no fields are declared or read. */
public final class PlaceholderD6 {
}
