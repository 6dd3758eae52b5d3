package app.helpers;

/** Telemetry message that EncoderY0 encodes; no fields are declared or read. */
public final class PayloadY0 {
}
