/*
 * Sends each UiSettingsDelegate call across binder as one request that returns no value. Every
 * method takes a parcel from DelegateProxy.obtainParcel, writes one int and sends it through
 * transact with its own transaction code. The enable methods write a constant fixed in each
 * method, so callers cannot change what is sent; setAllGesturesEnabled is the only method that
 * passes caller input.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;

import binder.DelegateProxy;

public final class UiSettingsProxy
        extends DelegateProxy
        implements UiSettingsDelegate {
    public UiSettingsProxy(
            IBinder iBinder) {
        // The descriptor must match the remote interface exactly.
        super(
                iBinder,
                "com.google.android.gms.maps.internal.IUiSettingsDelegate",
                4
        );
    }

    @Override
    public final void enableCompass() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        0);
        // Code 18; the remote side dispatches on the code, so each method's code must stay as
        // written.
        transact(
                obtainParcel,
                18
        );
    }

    @Override
    public final void enableMyLocationButton() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        1);
        // Code 2, sent with the constant 1.
        transact(
                obtainParcel,
                2
        );
    }

    @Override
    public final void enableRotateGestures() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        0);
        // Code 3; like every method here, transact leaves no reply data to read.
        transact(
                obtainParcel,
                3
        );
    }

    @Override
    public final void enableScrollGestures() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        0);
        transact(
                obtainParcel,
                6
        );
    }

    @Override
    public final void enableTiltGestures() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        0);
        transact(
                obtainParcel,
                16
        );
    }

    @Override
    public final void enableZoomControls() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        1);
        // Code 7, sent with the constant 1 like the location button.
        transact(
                obtainParcel,
                7
        );
    }

    @Override
    public final void enableZoomGestures() {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        obtainParcel.
                writeInt(
                        0);
        transact(
                obtainParcel,
                1
        );
    }

    @Override
    public final void setAllGesturesEnabled(boolean z) {
        Parcel obtainParcel =
                obtainParcel();
        int i =
                delegate.ParcelUtils.FLAGS;
        // true is sent as 1 and false as 0.
        obtainParcel.
                writeInt(
                        z ? 1 : 0);
        // Code 4 carries the caller's flag.
        transact(
                obtainParcel,
                4
        );
    }
}
