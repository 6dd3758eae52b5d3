package app.maas.wire;

/** Telemetry message that TaskInfoEncoder encodes; no fields are declared or read. */
public final class TaskInfo {
}
