package app.helpers;

/** ML Kit telemetry event (shrunk name), built from its builder. */
public final class sa_2 {
    public final androidx.fragment.app.e0_2 builder;

    public sa_2(androidx.fragment.app.e0_2 builder) {
        this.builder = builder;
    }
}
