/*
 * Binder interface that delivers a Status result. The stub is built with the IStatusCallback
 * descriptor. For transaction code 1, handleRequest reads a Status, checks the parcel was fully
 * read, calls onResult and returns true. Any other code returns false, leaving the transaction
 * unhandled.
 */
package app.client.api;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import gms.BinderStub;
import gms.BinderParcels;

public interface StatusCallback extends IInterface {

    /**
     * Called with the resulting {@link Status} of an API call.
     *
     * @param status The result status.
     */
    void onResult(Status status);

    abstract class StatusCallbackStub extends BinderStub implements StatusCallback {

        public StatusCallbackStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        }

        @Override
        public final boolean handleRequest(int code, Parcel parcel, Parcel parcel1) {
            // Only code 1 is recognized; nothing is read from the parcel for other codes.
            if (code == 1) {
                Status status = BinderParcels.readTypedObject(parcel, Status.CREATOR);
                BinderParcels.checkConsumed(parcel);
                onResult(status);

                return true;
            } else {
                return false;
            }
        }
    }

}
