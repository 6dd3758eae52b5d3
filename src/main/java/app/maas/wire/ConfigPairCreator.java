/*
 * Decodes a ConfigPair by walking its header block: five string ids and two nested ParcelTime
 * values, each of the latter rebuilt by ParcelTime.CREATOR from its own sub-block. Ids may come in
 * any order, since each case stores into its own local and the constructor call at the end assigns
 * them by position.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Rebuilds a ConfigPair: strings with ids 1 to 5, date-times with ids 6 and 7. */
public final class ConfigPairCreator implements Parcelable.Creator<ConfigPair> {
    @Override
    public final ConfigPair createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        // Both time fields stay null when their ids are absent, so code reading the built
        // ConfigPair must accept null there.
        ParcelTime sixth = null;
        ParcelTime seventh = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    first = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    fourth = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    fifth = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    sixth = ParcelReader.readParcelable(parcel, header, ParcelTime.CREATOR);
                    break;
                case 7:
                    seventh = ParcelReader.readParcelable(parcel, header, ParcelTime.CREATOR);
                    break;
                // Any other id is skipped using its header, keeping the position aligned for the
                // next field header.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments run first through seventh, matching ids 1 to 7; the five strings share one
        // type, so a swap among them would compile unnoticed.
        return new ConfigPair(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final ConfigPair[] newArray(int i) {
        return new ConfigPair[i];
    }
}
