/*
 * Decodes a ConfigBundle in one pass: readHeader gives the block end, each loop step reads a field
 * header and dispatches on its id, and nested PersonName, BarcodePhone, BarcodeEmail and
 * BarcodeAddress values are rebuilt by their own CREATORs. Placement is decided by the switch, not
 * by field order, so ids may arrive in any order.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Rebuilds a ConfigBundle from the field ids 1 to 7 its writeToParcel writes. */
public final class ConfigBundleCreator implements Parcelable.Creator<ConfigBundle> {
    @Override
    public final ConfigBundle createFromParcel(Parcel parcel) {
        // end is a parcel position; the loop compares dataPosition against it and stops once the
        // reads in the switch have advanced past it.
        int end = ParcelReader.readHeader(parcel);
        PersonName name = null;
        String first = null;
        String second = null;
        BarcodePhone[] pairs = null;
        BarcodeEmail[] entries = null;
        String[] strings = null;
        BarcodeAddress[] lists = null;
        // An absent id leaves its local null, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readParcelable(parcel, header, PersonName.CREATOR);
                    break;
                case 2:
                    first = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    second = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    pairs = ParcelReader.readTypedArray(parcel, header, BarcodePhone.CREATOR);
                    break;
                case 5:
                    entries = ParcelReader.readTypedArray(parcel, header, BarcodeEmail.CREATOR);
                    break;
                case 6:
                    strings = ParcelReader.readStringArray(parcel, header);
                    break;
                case 7:
                    lists = ParcelReader.readTypedArray(parcel, header, BarcodeAddress.CREATOR);
                    break;
                // Ids outside 1 to 7 are skipped by their header, so the next header is read from
                // the right position.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Constructor arguments follow ids 1 to 7 in order; first and second are both String, so
        // swapping them would still compile.
        return new ConfigBundle(name, first, second, pairs, entries, strings, lists);
    }

    @Override
    public final ConfigBundle[] newArray(int i) {
        return new ConfigBundle[i];
    }
}
