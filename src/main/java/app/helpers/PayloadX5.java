package app.helpers;

/** Telemetry message that EncoderX5 encodes; no fields are declared or read. */
public final class PayloadX5 {
}
