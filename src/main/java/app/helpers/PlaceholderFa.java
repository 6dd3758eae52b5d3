package app.helpers;

/** Telemetry message that EncoderW5 encodes; no fields are declared or read. */
public final class PlaceholderFa {
}
