/*
 * Sends map calls over a Binder to a remote map delegate. Each method fills a parcel from
 * obtainParcel, then either sends it with transact when nothing comes back, or uses
 * transactForResult and reads the reply. Replies holding a binder are wrapped in a matching client
 * proxy for a tile overlay, marker or UI settings. A null binder gives null instead of a proxy.
 * Values are read out of a reply before that reply is recycled.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import binder.DelegateProxy;
import delegate.IMarkerDelegate;
import delegate.MarkerDelegateProxy;
import delegate.ParcelUtils;
import delegate.TileOverlayDelegate;
import mapapi.OnMarkerClickListenerWrapper;

/**
 * Binder client of the map delegate, by the IGoogleMapDelegate transaction codes. setInfoWindowAdapter and
 * setLocationSource carry a camera update (codes of moveCamera and animateCamera). The five no-argument calls had
 * their constant argument removed and their code is not known, so they are not supported.
 */
public final class GoogleMapDelegateProxy extends DelegateProxy implements GoogleMapDelegate {
    /**
     * Client of a tile overlay returned by addTileOverlay. It adds nothing to DelegateProxy beyond
     * naming the remote tile overlay interface.
     */
    private static final class TileOverlayProxy extends DelegateProxy implements TileOverlayDelegate {
        TileOverlayProxy(IBinder remote) {
            super(remote, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 0);
        }
    }

    public GoogleMapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }

    @Override
    public void clear() {
        transact(obtainParcel(), 14);
    }

    @Override
    public void setBuildingsEnabled(boolean z) {
        Parcel data = obtainParcel();
        // The flag travels as an int, 1 for true and 0 for false.
        data.writeInt(z ? 1 : 0);
        transact(data, 41);
    }

    @Override
    public CameraPosition getCameraPosition() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 1);
        // The reply leads with an int flag. Non-zero means a CameraPosition follows and is built
        // from the rest of the parcel; zero means none was sent, so null is returned.
        CameraPosition position = reply.readInt() != 0 ? CameraPosition.CREATOR.createFromParcel(reply) : null;
        // Recycled only after the position is read, since createFromParcel reads from this same
        // parcel.
        reply.recycle();
        return position;
    }

    @Override
    public void startAnimation() {
        throw new UnsupportedOperationException("transaction code not known");
    }

    @Override
    public void stopAnimation() {
        throw new UnsupportedOperationException("transaction code not known");
    }

    @Override
    public void setInfoWindowAdapter(IObjectWrapper update) {
        Parcel data = obtainParcel();
        // Only the binder behind the wrapper goes across. The update must not be null, because
        // asBinder is called on it directly.
        data.writeStrongBinder(update.asBinder());
        transact(data, 4);
    }

    @Override
    public UiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 25);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new UiSettingsProxy(binder);
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListenerWrapper listener) {
        Parcel data = obtainParcel();
        // The listener stub is itself the binder written, so the remote side can call back into it
        // on a marker click.
        data.writeStrongBinder(listener);
        transact(data, 30);
    }

    @Override
    public void setLocationSource(IObjectWrapper update) {
        Parcel data = obtainParcel();
        data.writeStrongBinder(update.asBinder());
        transact(data, 5);
    }

    @Override
    public void resetView() {
        throw new UnsupportedOperationException("transaction code not known");
    }

    @Override
    public void invalidate() {
        throw new UnsupportedOperationException("transaction code not known");
    }

    @Override
    public void refresh() {
        throw new UnsupportedOperationException("transaction code not known");
    }

    @Override
    public TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        // The options go into the request, and the remote answers with the binder of the new
        // overlay, or null.
        ParcelUtils.writeParcelable(data, options);
        Parcel reply = transactForResult(data, 13);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new TileOverlayProxy(binder);
    }

    @Override
    public IMarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, options);
        Parcel reply = transactForResult(data, 11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder in the reply gives null rather than a proxy around nothing.
        return binder == null ? null : new MarkerDelegateProxy(binder);
    }

    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bounds);
        // Sent with transact, so no reply is read here.
        transact(data, 95);
    }
}
