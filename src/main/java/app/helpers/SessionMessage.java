package app.helpers;

/** Telemetry message that SingleEventEncoderB encodes; no fields are declared or read. */
public final class SessionMessage {
}
