package app.helpers;

/** Telemetry message that EncoderV1 encodes; no fields are declared or read. */
public final class PayloadV1 {
}
