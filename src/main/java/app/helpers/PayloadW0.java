package app.helpers;

/** Telemetry message that EncoderW0 encodes; no fields are declared or read. */
public final class PayloadW0 {
}
