package app.maas.wire;

/** Telemetry message that ThreeStepProcessor encodes; no fields are declared or read. */
public final class ThreeFieldEvent {
}
