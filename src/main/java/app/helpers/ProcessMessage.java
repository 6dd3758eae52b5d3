package app.helpers;

/** Telemetry message that ProcessMessageEncoder encodes; no fields are declared or read. */
public final class ProcessMessage {
}
