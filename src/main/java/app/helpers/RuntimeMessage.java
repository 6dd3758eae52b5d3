package app.helpers;

/** Telemetry message that RuntimeMessageEncoder encodes; no fields are declared or read. */
public final class RuntimeMessage {
}
