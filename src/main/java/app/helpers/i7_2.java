package app.helpers;

/** ML Kit telemetry image info (shrunk name), built from l9.f_2. */
public final class i7_2 {
    public final l9.f_2 info;

    public i7_2(l9.f_2 info) {
        this.info = info;
    }
}
