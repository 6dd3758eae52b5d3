/*
 * Rebuilds PersonName objects from safe-parcel data. createFromParcel validates the object header
 * to learn where the object ends, then reads field headers until that position. It stores string
 * fields 2 to 8, passes any other id to skipUnknownField, and checks that reading stopped at the
 * end before calling the PersonName constructor. Fields missing from the parcel stay null.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class PersonNameCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop below must not read
        // past it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        // Each pass reads one header and its field, so the data position moves forward until it
        // reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) header;
            switch (fieldId) {
                case 2:
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                // The char literal '\b' is 8, so this case reads field 8.
                case '\b':
                    field8 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Any id outside 2 to 8, including 1, goes to skipUnknownField and is never
                    // stored.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This check runs after the loop, when the position should sit exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 to 8 in order; if the same id appears twice, the later
        // value wins.
        return new PersonName(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The returned array has i elements, all null.
        return new PersonName[i];
    }
}
