package l9;

import app.helpers.c7_2;
import app.helpers.h7_2;

/** ML Kit telemetry image-info builder (shrunk name): duration, format, byte size, width, height, rotation, source. */
public final class f_2 {
    public long a;
    public c7_2 b;
    public int c;
    public int d;
    public int e;
    public int f;
    public h7_2 g;
}
