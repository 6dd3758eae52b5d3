package app.helpers;

/** Receives telemetry log records. */
public interface EventSink {
    void send(LogRecord record);
}
