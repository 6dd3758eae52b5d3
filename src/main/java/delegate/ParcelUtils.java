package delegate;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the maps delegate proxies. */
public final class ParcelUtils {
    public static final int FLAGS = 0;

    private ParcelUtils() {
    }

    /** Writes a presence flag, then the value (the binder convention for nullable parcelables). */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, FLAGS);
        }
    }
}
