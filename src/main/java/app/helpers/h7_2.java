package app.helpers;

/** ML Kit telemetry image source (shrunk name). */
public enum h7_2 {
    ANDROID_MEDIA_IMAGE
}
