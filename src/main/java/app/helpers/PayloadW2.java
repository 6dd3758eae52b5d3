package app.helpers;

/** Telemetry message that EncoderW2 encodes; no fields are declared or read. */
public final class PayloadW2 {
}
