package app.maas.wire;

/** Telemetry message that ThreeStepValidator encodes; no fields are declared or read. */
public final class ThreeFieldReport {
}
