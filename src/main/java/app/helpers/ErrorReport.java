package app.helpers;

/** Telemetry message that ErrorReportEncoder encodes; no fields are declared or read. */
public final class ErrorReport {
}
