package app.maas.wire;

/** Telemetry message that FourStepHandler encodes; no fields are declared or read. */
public final class FourFieldMessage {
}
