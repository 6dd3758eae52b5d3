package app.maas.wire;

/** Telemetry message that O2ProtoEncoder encodes; no fields are declared or read. */
public final class O2Message {
}
