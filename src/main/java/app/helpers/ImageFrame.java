/*
 * Holds a snapshot of image telemetry values that the constructor copies out of an
 * ImageInfoBuilder; the fields stay public and can be changed afterwards.
 */
package app.helpers;

/** Telemetry image info that FrameEncoder writes: the values of telemetry.ImageInfoBuilder. */
public final class ImageFrame {
    public long durationMs;
    public TelemetryImageSource imageSource;
    public TelemetryImageFormat imageFormat;
    public int imageByteSize;
    public int imageWidth;
    public int imageHeight;
    public int rotationDegrees;

    /**
     * Copies each builder field once, so later reassignments on the builder do not reach this
     * frame.
     */
    public ImageFrame(telemetry.ImageInfoBuilder builder) {
        this.durationMs = builder.a;
        this.imageFormat = builder.b;
        this.imageByteSize = builder.c;
        this.imageWidth = builder.d;
        this.imageHeight = builder.e;
        this.rotationDegrees = builder.f;
        this.imageSource = builder.g;
    }
}
