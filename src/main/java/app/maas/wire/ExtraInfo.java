package app.maas.wire;

/** Telemetry part of ProtoBundle (extra); no fields are declared or read. */
public final class ExtraInfo {
}
