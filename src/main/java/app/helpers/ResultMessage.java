package app.helpers;

/** Telemetry message that ResultMessageEncoder encodes; no fields are declared or read. */
public final class ResultMessage {
}
