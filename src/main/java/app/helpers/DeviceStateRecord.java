package app.helpers;

/** Telemetry message that DeviceStateEncoder encodes; no fields are declared or read. */
public final class DeviceStateRecord {
}
