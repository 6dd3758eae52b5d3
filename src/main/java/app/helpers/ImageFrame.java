package app.helpers;

/** ML Kit telemetry image info that FrameEncoder writes, built from l9.f_2. */
public final class ImageFrame {
    public long durationMs;
    public TelemetryImageSource imageSource;
    public TelemetryImageFormat imageFormat;
    public int imageByteSize;
    public int imageWidth;
    public int imageHeight;
    public int rotationDegrees;

    public ImageFrame(l9.f_2 builder) {
        this.durationMs = builder.a;
        this.imageFormat = builder.b;
        this.imageByteSize = builder.c;
        this.imageWidth = builder.d;
        this.imageHeight = builder.e;
        this.rotationDegrees = builder.f;
        this.imageSource = builder.g;
    }
}
