package app.maas.wire;

/** Telemetry part of ProtoBundle (meta); no fields are declared or read. */
public final class MetaInfo {
}
