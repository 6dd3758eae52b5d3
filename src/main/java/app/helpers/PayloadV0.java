package app.helpers;

/** Telemetry message that EncoderV0 encodes; no fields are declared or read. */
public final class PayloadV0 {
}
