package app.helpers;

/** Telemetry message that EncoderV3 encodes; no fields are declared or read. */
public final class PayloadV3 {
}
