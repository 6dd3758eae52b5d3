package app.helpers;

/** Telemetry message that SessionMessageEncoder encodes; no fields are declared or read. */
public final class SessionMessage {
}
