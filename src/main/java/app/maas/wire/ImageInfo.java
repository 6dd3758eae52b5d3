package app.maas.wire;

/** Telemetry message that ImageInfoEncoder encodes; no fields are declared or read. */
public final class ImageInfo {
}
