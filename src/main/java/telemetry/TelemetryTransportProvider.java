package telemetry;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.inject.Provider;

/**
 * Provides the telemetry transport of a factory (kind 4 = JSON, 5 = protobuf). The app's telemetry
 * is not sent to Google's services: the transport drops each event (a scheduled one is
 * reported as done).
 */
public final class TelemetryTransportProvider implements Provider<Transport> {
    public final TransportFactory factory;
    public final int kind;

    public TelemetryTransportProvider(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Transport get() {
        return new Transport() {
            @Override
            public void send(Event event) {
            }

            @Override
            public void schedule(Event event, TransportScheduleCallback callback) {
                callback.onSchedule(null);
            }
        };
    }
}
