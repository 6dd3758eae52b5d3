package app.helpers;

/** Telemetry message that CrashEncoder encodes; no fields are declared or read. */
public final class CrashRecord {
}
