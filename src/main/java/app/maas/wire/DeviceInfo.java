package app.maas.wire;

/** Telemetry message that DeviceInfoEncoder encodes; no fields are declared or read. */
public final class DeviceInfo {
}
