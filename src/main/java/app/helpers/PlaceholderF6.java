package app.helpers;

/** Telemetry message that EncoderY1 encodes; no fields are declared or read. */
public final class PlaceholderF6 {
}
