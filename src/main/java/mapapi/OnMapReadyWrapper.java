package mapapi;

import maps.internal.OnMapReadyCallbackStub;

/** Map-ready callback stub that hands the map to its callback. */
public final class OnMapReadyWrapper extends OnMapReadyCallbackStub {
    public interface Callback {
        void onMapReady(MapReadyCallbackWrapper map);
    }

    public final Callback callback;

    public OnMapReadyWrapper(Callback callback) {
        this.callback = callback;
    }
}
