package app.helpers;

/** Telemetry message that StateEncoder encodes; no fields are declared or read. */
public final class StateData {
}
