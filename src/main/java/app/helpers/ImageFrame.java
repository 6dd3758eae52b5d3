package app.helpers;

/** Telemetry image info that FrameEncoder writes: the values of telemetry.ImageInfoBuilder. */
public final class ImageFrame {
    public long durationMs;
    public h7_2 imageSource;
    public c7_2 imageFormat;
    public int imageByteSize;
    public int imageWidth;
    public int imageHeight;
    public int rotationDegrees;
}
