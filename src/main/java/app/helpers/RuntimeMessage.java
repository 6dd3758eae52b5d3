package app.helpers;

/** Telemetry message that SingleEventEncoderA encodes; no fields are declared or read. */
public final class RuntimeMessage {
}
