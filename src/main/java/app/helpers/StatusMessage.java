package app.helpers;

/** Telemetry message that ThreeEventEncoderA encodes; no fields are declared or read. */
public final class StatusMessage {
}
