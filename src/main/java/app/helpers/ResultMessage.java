package app.helpers;

/** Telemetry message that ThreeEventEncoderB encodes; no fields are declared or read. */
public final class ResultMessage {
}
