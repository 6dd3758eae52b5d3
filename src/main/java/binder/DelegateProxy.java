/*
 * Sends calls to a remote maps delegate over a binder. obtainParcel starts a request stamped with
 * the interface descriptor, and transactForResult or transact sends it by transaction code,
 * rethrowing any exception the remote side wrote into the reply.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Client side of a maps delegate reached through a binder: parcels carry the interface descriptor and go out by
 * transaction code.
 */
public class DelegateProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public DelegateProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * The data parcel is recycled on every path. The reply is returned for the caller to read and
     * recycle, or it is recycled here before a failure is rethrown.
     */
    protected final Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Used for calls with no result: the reply is recycled at once, and a RemoteException is
     * rethrown as the unchecked RuntimeRemoteException.
     */
    protected final void transact(Parcel data, int code) {
        try {
            transactForResult(data, code).recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
