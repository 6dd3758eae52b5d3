package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Rebuilds a Font from ids 2 (latitude) and 3 (longitude). */
public final class FontCreator implements Parcelable.Creator<Font> {
    @Override
    public final Font createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        double lat = 0;
        double lng = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2 -> lat = ParcelReader.readDouble(parcel, header);
                case 3 -> lng = ParcelReader.readDouble(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Font(lat, lng);
    }

    @Override
    public final Font[] newArray(int i) {
        return new Font[i];
    }
}
