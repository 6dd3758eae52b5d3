package l9;

import app.helpers.TelemetryImageFormat;
import app.helpers.TelemetryImageSource;

/** ML Kit telemetry image-info builder: duration, format, byte size, width, height, rotation, source. */
public final class f_2 {
    public long a;
    public TelemetryImageFormat b;
    public int c;
    public int d;
    public int e;
    public int f;
    public TelemetryImageSource g;
}
