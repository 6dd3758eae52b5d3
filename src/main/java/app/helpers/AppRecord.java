package app.helpers;

/** Telemetry message that AppEncoder2 encodes; no fields are declared or read. */
public final class AppRecord {
}
