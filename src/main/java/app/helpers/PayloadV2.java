package app.helpers;

/** Telemetry message that EncoderV2 encodes; no fields are declared or read. */
public final class PayloadV2 {
}
