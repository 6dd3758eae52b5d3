package telemetry;

import app.helpers.TelemetryImageFormat;
import app.helpers.TelemetryImageSource;

/**
 * ML Kit telemetry image-info builder: a duration (ms), b format, c byte size, d width, e height,
 * f rotation, g source.
 */
public final class ImageInfoBuilder {
    public long a;
    public TelemetryImageFormat b;
    public int c;
    public int d;
    public int e;
    public int f;
    public TelemetryImageSource g;
}
