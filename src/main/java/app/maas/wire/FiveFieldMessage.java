package app.maas.wire;

/** Telemetry message that FiveStepHandler encodes; no fields are declared or read. */
public final class FiveFieldMessage {
}
