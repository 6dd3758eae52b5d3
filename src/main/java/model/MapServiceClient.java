package model;

import delegate.IMarkerDelegate;

/** A marker as the marker-click stub hands it on: its delegate. */
public final class MapServiceClient {
    public final IMarkerDelegate delegate;

    public MapServiceClient(IMarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
