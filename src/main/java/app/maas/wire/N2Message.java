package app.maas.wire;

/** Telemetry message that N2ProtoEncoder encodes; no fields are declared or read. */
public final class N2Message {
}
