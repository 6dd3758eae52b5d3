package app.maas.wire;

/** Builder of a telemetry event's parameters: JSON or protobuf, and one optional flag. */
public final class EventParamsBuilder {
    public boolean jsonFormat;
    public Boolean extraFlag;
}
