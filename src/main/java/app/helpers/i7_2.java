package app.helpers;

/** ML Kit telemetry image info, built from an ImageInfoBuilder. */
public final class i7_2 {
    public final telemetry.ImageInfoBuilder info;

    public i7_2(telemetry.ImageInfoBuilder info) {
        this.info = info;
    }
}
