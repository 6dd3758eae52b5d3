package app.maas.wire;

/** Telemetry message that UserSerializer encodes; no fields are declared or read. */
public final class User {
}
