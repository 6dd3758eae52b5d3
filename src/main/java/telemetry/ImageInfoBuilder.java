package telemetry;

import app.helpers.c7_2;
import app.helpers.h7_2;

/**
 * ML Kit telemetry image-info builder: a duration (ms), b format, c byte size, d width, e height,
 * f rotation, g source.
 */
public final class ImageInfoBuilder {
    public long a;
    public c7_2 b;
    public int c;
    public int d;
    public int e;
    public int f;
    public h7_2 g;
}
