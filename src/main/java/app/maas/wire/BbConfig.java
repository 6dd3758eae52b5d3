package app.maas.wire;

/** Telemetry message held fifth by ConfigHolder; no fields are declared or read. */
public final class BbConfig {
}
