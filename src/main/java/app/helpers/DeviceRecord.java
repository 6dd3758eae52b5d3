package app.helpers;

/** Telemetry message that DeviceEncoder2 encodes; no fields are declared or read. */
public final class DeviceRecord {
}
