package model;

import delegate.IMarkerDelegate;

/** A marker as the marker-click stub hands it on: its delegate. */
public final class Marker {
    public final IMarkerDelegate delegate;

    public Marker(IMarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
