/*
 * A Binder that is its own IInterface and sorts incoming transactions by the mode fixed at
 * construction. onTransact sends codes above 16777215 to Binder's own handling first. Other codes
 * must pass an interface-token check against the registered descriptor. The call then goes to
 * handleRequest for mode 0, to dispatchTransaction for modes 1 to 3, and to handleSimpleRequest
 * for any other mode. dispatchTransaction sorts again by the same mode, so mode 1 transactions are
 * reported as unhandled.
 */
package gms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    /**
     * Chooses the handler that onTransact routes application transactions to. It is set once in
     * the constructor.
     */
    public final int mode;

    public BinderStub(String descriptor, int mode) {
        super();
        this.mode = mode;
        // Registering this object under the descriptor lets queryLocalInterface return it to
        // callers in the same process. It also supplies the descriptor that getInterfaceDescriptor
        // gives back to onTransact for its token check.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleRequest(int code, Parcel data, Parcel reply) {
        throw null;
    }

    public boolean handleSimpleRequest(Parcel data, int code) {
        throw null;
    }

    private void handleTransactionDefault(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    private void handleTransactionMode2(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    /**
     * Mode 1 returns false, which tells the binder layer the transaction was not handled. Mode 2
     * goes to its own private handler. Modes 0, 3 and any other value go to the default handler.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (mode) {
            case 1:
                return false;
            case 2:
                handleTransactionMode2(code, data, reply, flags);
                throw null;
            default:
                handleTransactionDefault(code, data, reply, flags);
                throw null;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above 0xFFFFFF are system transactions handled by Binder itself
        switch (this.mode) {
            case 0:
                // When Binder's handling returns false for a code above 16777215, control falls
                // through to handleRequest without an interface check.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface reads the interface token the caller wrote first and throws
                    // SecurityException on a mismatch. Success leaves data positioned at the
                    // arguments.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply, flags);
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply, flags);
            case 3:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply, flags);
            // Modes other than 0 to 3 run the same two checks in the opposite order. They pass
            // data before code to handleSimpleRequest.
            default:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return handleSimpleRequest(data, code);
        }
    }
}
