package app.maas.wire;

/** Telemetry message that TwoStepProcessor encodes; no fields are declared or read. */
public final class TwoFieldEvent {
}
