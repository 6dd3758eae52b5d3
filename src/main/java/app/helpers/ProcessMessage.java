package app.helpers;

/** Telemetry message that PairEncoder encodes; no fields are declared or read. */
public final class ProcessMessage {
}
