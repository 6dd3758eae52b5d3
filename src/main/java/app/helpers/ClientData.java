package app.helpers;

/** Telemetry message that ClientEncoder encodes; no fields are declared or read. */
public final class ClientData {
}
