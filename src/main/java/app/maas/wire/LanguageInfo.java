package app.maas.wire;

/** Telemetry message that LanguageInfoEncoder encodes; no fields are declared or read. */
public final class LanguageInfo {
}
