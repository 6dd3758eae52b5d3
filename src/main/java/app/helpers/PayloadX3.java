package app.helpers;

/** Telemetry message that EncoderX3 encodes; no fields are declared or read. */
public final class PayloadX3 {
}
