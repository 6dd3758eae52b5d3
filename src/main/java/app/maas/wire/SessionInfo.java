package app.maas.wire;

/** Telemetry message that SessionInfoEncoder encodes; no fields are declared or read. */
public final class SessionInfo {
}
