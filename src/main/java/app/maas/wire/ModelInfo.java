package app.maas.wire;

/** Telemetry message that ModelInfoEncoder encodes; no fields are declared or read. */
public final class ModelInfo {
}
