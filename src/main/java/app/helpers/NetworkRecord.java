package app.helpers;

/** Telemetry message that NetworkEncoder2 encodes; no fields are declared or read. */
public final class NetworkRecord {
}
