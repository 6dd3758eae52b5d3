package app.helpers;

/** ML Kit telemetry image format (shrunk name). */
public enum c7_2 {
    UNKNOWN_FORMAT, NV21, NV16, YV12, YUV_420_888, BITMAP
}
