package mapapi;

import maps.internal.OnMarkerClickListenerStub;
import model.Marker;

/** Marker-click callback stub that hands the clicked marker to its listener. */
public final class OnMarkerClickListenerWrapper extends OnMarkerClickListenerStub {
    public interface Listener {
        boolean onMarkerClick(Marker marker);
    }

    public final Listener listener;

    public OnMarkerClickListenerWrapper(Listener listener) {
        this.listener = listener;
    }
}
