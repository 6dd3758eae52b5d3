package app.maas.wire;

/** Telemetry message that TwoStepHandler encodes; no fields are declared or read. */
public final class TwoFieldMessage {
}
