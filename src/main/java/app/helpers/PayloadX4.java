package app.helpers;

/** Telemetry message that EncoderX4 encodes; no fields are declared or read. */
public final class PayloadX4 {
}
