package app.helpers;

/** ML Kit telemetry image format. */
public enum TelemetryImageFormat {
    UNKNOWN_FORMAT, NV21, NV16, YV12, YUV_420_888, BITMAP
}
