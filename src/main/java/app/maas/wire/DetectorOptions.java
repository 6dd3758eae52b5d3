package app.maas.wire;

/** Telemetry message that DetectorOptionsEncoder encodes; no fields are declared or read. */
public final class DetectorOptions {
}
