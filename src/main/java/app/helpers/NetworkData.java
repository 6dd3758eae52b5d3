package app.helpers;

/** Telemetry message that NetworkEncoder encodes; no fields are declared or read. */
public final class NetworkData {
}
