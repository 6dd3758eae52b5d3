package app.helpers;

/** Telemetry message that StatusMessageEncoder encodes; no fields are declared or read. */
public final class StatusMessage {
}
