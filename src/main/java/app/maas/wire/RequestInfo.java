package app.maas.wire;

/** Telemetry message held by ResultHolder; no fields are declared or read. */
public final class RequestInfo {
}
