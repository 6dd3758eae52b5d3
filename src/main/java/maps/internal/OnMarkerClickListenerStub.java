/*
 * Receives marker-click calls from the remote side: transaction 1 carries a marker binder, which
 * becomes an IMarkerDelegate, is wrapped in a Marker and goes to the listener of the
 * OnMarkerClickListenerWrapper subclass.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import gms.BinderStub;

public abstract class OnMarkerClickListenerStub
        extends BinderStub {
    public OnMarkerClickListenerStub() {
        super(
                "com.google.android.gms.maps.internal.IOnMarkerClickListener",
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
        // Any other code returns false and reads nothing.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder =
                parcel.readStrongBinder();
        delegate.IMarkerDelegate markerDelegate;
        // A null binder still produces a Marker, built around a null delegate.
        if (readStrongBinder == null) {
            markerDelegate = null;
        } else {
            // A local object is used directly; a remote binder gets a MarkerDelegateProxy.
            IInterface queryLocalInterface =
                    readStrongBinder.queryLocalInterface(
                            "com.google.android.gms.maps.model.internal.IMarkerDelegate"
                    );
            markerDelegate =
                    queryLocalInterface instanceof delegate.IMarkerDelegate
                            ? (delegate.IMarkerDelegate) queryLocalInterface
                            : new delegate.MarkerDelegateProxy(readStrongBinder);
        }
        // Casting this requires every concrete subclass to be an OnMarkerClickListenerWrapper.
        mapapi.OnMarkerClickListenerWrapper onMarkerClickListenerWrapper =
                (mapapi.OnMarkerClickListenerWrapper) this;
        model.Marker marker =
                new
                        model.
                                Marker(
                        markerDelegate);
        onMarkerClickListenerWrapper.listener.
                onMarkerClick(marker);
        // The reply is the no-exception header followed by the int 0, the same on every call.
        parcel2.writeNoException();
        int i3 =
                delegate.ParcelUtils.FLAGS;
        parcel2.
                writeInt(0);
        return true;
    }
}
