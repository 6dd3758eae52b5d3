package app.maas.wire;

/** Telemetry part of ProtoBundle (body); no fields are declared or read. */
public final class BodyInfo {
}
