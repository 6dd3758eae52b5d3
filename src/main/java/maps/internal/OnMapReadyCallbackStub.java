/*
 * Receives the map-ready call from the remote side: transaction 1 carries a binder, which becomes
 * a GoogleMapDelegate, is wrapped in a MapReadyCallbackWrapper and goes to the callback of the
 * OnMapReadyWrapper subclass.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import gms.BinderStub;

public abstract class OnMapReadyCallbackStub
        extends BinderStub {
    public OnMapReadyCallbackStub() {
        super(
                "com.google.android.gms.maps.internal.IOnMapReadyCallback",
                3
        );
    }

    @Override
    public final boolean
    dispatchTransaction(
            int i,
            Parcel parcel,
            Parcel parcel2,
            int i2) {
        // Every other code returns false without reading the parcel.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder =
                parcel.readStrongBinder();
        GoogleMapDelegate googleMapDelegate;
        if (readStrongBinder == null) {
            googleMapDelegate = null;
        } else {
            // queryLocalInterface yields the object itself when it lives in this process, so no
            // proxy is needed; a remote binder is wrapped in GoogleMapDelegateProxy.
            IInterface queryLocalInterface =
                    readStrongBinder.queryLocalInterface(
                            "com.google.android.gms.maps.internal.IGoogleMapDelegate"
                    );
            googleMapDelegate =
                    queryLocalInterface instanceof GoogleMapDelegate
                            ? (GoogleMapDelegate) queryLocalInterface
                            : new GoogleMapDelegateProxy(readStrongBinder);
        }
        // A subclass that is not an OnMapReadyWrapper fails here with ClassCastException.
        mapapi.OnMapReadyWrapper onMapReadyWrapper =
                (mapapi.OnMapReadyWrapper) this;
        mapapi.MapReadyCallbackWrapper mapReadyCallbackWrapper =
                new mapapi.
                        MapReadyCallbackWrapper(
                        googleMapDelegate
                );
        onMapReadyWrapper.callback.onMapReady(
                mapReadyCallbackWrapper
        );
        // Written only after the callback returns; if the callback throws, this header is never
        // written.
        parcel2.writeNoException();
        return true;
    }
}
