package app.maas.wire;

/** Telemetry message that ChainSerializer encodes; no fields are declared or read. */
public final class Chain {
}
