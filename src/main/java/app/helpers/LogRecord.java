package app.helpers;

/** A telemetry log record handed to an EventSink. */
public interface LogRecord {
}
