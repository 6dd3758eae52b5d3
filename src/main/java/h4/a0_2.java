package h4;

import com.google.firebase.inject.Provider;

/**
 * Provides the telemetry transport of a factory (shrunk name; kind 4 = JSON, 5 = protobuf). The
 * app's telemetry is not sent to Google's services: the transport drops each event.
 */
public final class a0_2 implements Provider<v2.f_2> {
    public final y2.t_2 a;
    public final int b;

    public a0_2(y2.t_2 factory, int kind) {
        this.a = factory;
        this.b = kind;
    }

    @Override
    public v2.f_2 get() {
        return event -> {
        };
    }
}
