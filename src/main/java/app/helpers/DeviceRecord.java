package app.helpers;

/** Telemetry message that DeviceRecordEncoder encodes; no fields are declared or read. */
public final class DeviceRecord {
}
