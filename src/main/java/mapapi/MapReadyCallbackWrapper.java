package mapapi;

import maps.internal.GoogleMapDelegate;

/** The map handed to a map-ready callback: its delegate. */
public final class MapReadyCallbackWrapper {
    public final GoogleMapDelegate delegate;

    public MapReadyCallbackWrapper(GoogleMapDelegate delegate) {
        this.delegate = delegate;
    }
}
