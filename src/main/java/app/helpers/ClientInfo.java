package app.helpers;

/** Telemetry message that ClientInfoEncoder encodes; no fields are declared or read. */
public final class ClientInfo {
}
