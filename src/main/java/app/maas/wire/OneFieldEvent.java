package app.maas.wire;

/** Telemetry message that OneStepProcessor encodes; no fields are declared or read. */
public final class OneFieldEvent {
}
