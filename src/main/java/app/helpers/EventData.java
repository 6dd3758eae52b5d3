package app.helpers;

/** Telemetry message that EventEncoder encodes; no fields are declared or read. */
public final class EventData {
}
