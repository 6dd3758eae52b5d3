package app.helpers;

/** Telemetry message that EncoderX1 encodes; no fields are declared or read. */
public final class PlaceholderE6 {
}
