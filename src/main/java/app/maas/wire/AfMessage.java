package app.maas.wire;

/** Telemetry message whose one field, the format, AfFormatEncoder writes. */
public final class AfMessage {
    public Object formatField;
}
