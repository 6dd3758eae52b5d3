/*
 * Rebuilds a GeoPoint by scanning its header block field by field up to the end position that
 * readHeader returns, storing the two doubles by id and skipping anything else.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Rebuilds a GeoPoint from ids 2 (latitude) and 3 (longitude). */
public final class GeoPointCreator implements Parcelable.Creator<GeoPoint> {
    @Override
    public final GeoPoint createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Missing ids leave 0.0, so a parcel without either field yields the point (0.0, 0.0).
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
        return new GeoPoint(lat, lng);
    }

    @Override
    public final GeoPoint[] newArray(int i) {
        return new GeoPoint[i];
    }
}
