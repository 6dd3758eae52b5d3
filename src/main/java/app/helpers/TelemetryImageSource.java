package app.helpers;

/** ML Kit telemetry image source. */
public enum TelemetryImageSource {
    ANDROID_MEDIA_IMAGE
}
