package app.maas.wire;

/** Builder of a LogEvent: JSON or protobuf, and whether the event is enabled. */
public final class LogEventBuilder {
    public boolean jsonFormat;
    public Boolean isEnabled;
}
