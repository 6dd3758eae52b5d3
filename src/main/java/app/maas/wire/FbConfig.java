package app.maas.wire;

/** Telemetry message held first by ConfigHolder; no fields are declared or read. */
public final class FbConfig {
}
