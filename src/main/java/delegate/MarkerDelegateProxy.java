/*
 * Wraps a remote IBinder as an IMarkerDelegate, handing DelegateProxy the interface descriptor of
 * the maps marker delegate.
 */
package delegate;

import android.os.IBinder;

import binder.DelegateProxy;

/** Binder client of a marker delegate. */
public final class MarkerDelegateProxy extends DelegateProxy implements IMarkerDelegate {
    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 0);
    }
}
