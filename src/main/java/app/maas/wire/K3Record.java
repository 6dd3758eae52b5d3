package app.maas.wire;

/** Telemetry message that K3Encoder encodes; no fields are declared or read. */
public final class K3Record {
}
