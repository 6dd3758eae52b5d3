package app.helpers;

/** Telemetry message that DeviceEncoder encodes; no fields are declared or read. */
public final class DeviceData {
}
