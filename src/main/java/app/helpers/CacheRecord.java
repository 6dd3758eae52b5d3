package app.helpers;

/** Telemetry message that CacheEncoder encodes; no fields are declared or read. */
public final class CacheRecord {
}
