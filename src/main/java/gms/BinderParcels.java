package gms;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Binder parcel helpers: a typed object behind a non-null flag, and a check that all data was read. */
public final class BinderParcels {
    private BinderParcels() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkConsumed(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
