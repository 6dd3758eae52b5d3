package app.maas.wire;

/** Telemetry message that ErrorInfoEncoder encodes; no fields are declared or read. */
public final class ErrorInfo {
}
