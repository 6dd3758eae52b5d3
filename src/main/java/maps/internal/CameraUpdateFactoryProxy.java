/*
 * Sends each camera-update request from CameraUpdateFactoryDelegate across binder and returns the
 * remote result as an IObjectWrapper. Every method keeps the same order. It takes a request parcel
 * from DelegateProxy.obtainParcel, writes the arguments and sends the parcel with a
 * method-specific transaction code through transactForResult. It then reads a strong binder from
 * the reply, wraps it with IObjectWrapper.Stub.asInterface and recycles the reply. Each method's
 * argument layout and code must match what the remote side reads, or the call reaches the wrong
 * method or misreads its data.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import binder.DelegateProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdateFactoryProxy
        extends DelegateProxy
        implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(
            IBinder iBinder) {
        // The descriptor names the remote interface and must match it exactly; both values go
        // unchanged to DelegateProxy.
        super(
                iBinder,
                "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate",
                4
        );
    }

    @Override
    public final IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds)
            throws RemoteException {
        Parcel obtainParcel =
                obtainParcel();
        // The remote side reads the bounds first and then this fixed int, so the two writes must
        // stay in this order.
        delegate.ParcelUtils.
                writeParcelable(
                        obtainParcel,
                        latLngBounds
                );
        obtainParcel.writeInt(
                200
        );
        // Code 10 selects the bounds method on the remote side; each method here uses a different
        // code.
        Parcel transactForResult =
                transactForResult(
                        obtainParcel,
                        10
                );
        IObjectWrapper asInterface =
                IObjectWrapper.Stub.
                        asInterface(
                                transactForResult.
                                        readStrongBinder()
                        );
        // The binder is read before recycling because the reply parcel goes back to the pool and
        // must not be read afterwards.
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLng(LatLng latLng)
            throws RemoteException {
        Parcel obtainParcel =
                obtainParcel();
        // Unlike newLatLngBounds, only the LatLng is written, with no trailing int, and it is sent
        // under code 8.
        delegate.ParcelUtils.
                writeParcelable(
                        obtainParcel,
                        latLng
                );
        Parcel transactForResult =
                transactForResult(
                        obtainParcel,
                        8
                );
        IObjectWrapper asInterface =
                IObjectWrapper.Stub.
                        asInterface(
                                transactForResult.
                                        readStrongBinder()
                        );
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomIn()
            throws RemoteException {
        // No arguments: the empty request differs from zoomOut only by code 1 versus 2.
        Parcel transactForResult =
                transactForResult(
                        obtainParcel(),
                        1
                );
        IObjectWrapper asInterface =
                IObjectWrapper.Stub.
                        asInterface(
                                transactForResult.
                                        readStrongBinder()
                        );
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomOut()
            throws RemoteException {
        Parcel transactForResult =
                transactForResult(
                        obtainParcel(),
                        2
                );
        IObjectWrapper asInterface =
                IObjectWrapper.Stub.
                        asInterface(
                                transactForResult.
                                        readStrongBinder()
                        );
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper zoomTo(float f)
            throws RemoteException {
        Parcel obtainParcel =
                obtainParcel();
        // The float is the only argument, read by the remote side under code 4.
        obtainParcel.writeFloat(f);
        Parcel transactForResult =
                transactForResult(
                        obtainParcel,
                        4
                );
        IObjectWrapper asInterface =
                IObjectWrapper.Stub.
                        asInterface(
                                transactForResult.
                                        readStrongBinder()
                        );
        transactForResult.recycle();
        return asInterface;
    }
}
