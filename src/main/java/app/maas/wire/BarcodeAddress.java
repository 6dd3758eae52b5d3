/*
 * Holds an integer code and an array of names and writes them to a Parcel in the SafeParcelable
 * layout, with the code as field 1 and the names as field 2. BarcodeAddressCreator reads it back.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

public final class BarcodeAddress extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeAddress> CREATOR = new BarcodeAddressCreator();
    public final String[] names;
    public final int code;

    public BarcodeAddress(int code, String[] names) {
        this.code = code;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here goes to finishHeader once both fields are written, so those two
        // calls enclose the fields.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeStringArray(parcel, 2, this.names);
        ParcelWriter.finishHeader(parcel, start);
    }
}
