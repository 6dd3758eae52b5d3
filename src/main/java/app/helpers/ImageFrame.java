package app.helpers;

/** Telemetry image info that FrameEncoder writes: the values of l9.f_2. */
public final class ImageFrame {
    public long durationMs;
    public h7_2 imageSource;
    public c7_2 imageFormat;
    public int imageByteSize;
    public int imageWidth;
    public int imageHeight;
    public int rotationDegrees;
}
