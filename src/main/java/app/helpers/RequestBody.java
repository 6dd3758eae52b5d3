package app.helpers;

/** The outer telemetry event, built from its builder; the encoders write it. */
public final class RequestBody {
    public final androidx.fragment.app.e0_2 builder;

    public RequestBody(androidx.fragment.app.e0_2 builder) {
        this.builder = builder;
    }
}
