package app.maas.wire;

/** Telemetry message that ThreeStepHandler encodes; no fields are declared or read. */
public final class ThreeFieldMessage {
}
