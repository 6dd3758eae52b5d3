/*
 * Carries one station's number, name and sort order between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order, int then String then int,
 * because a Parcel is read back by position; swapping any two would shift every later value.
 * CREATOR is what the platform uses to rebuild instances and arrays.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class StationSummary implements Parcelable {
    public int stationNumber;
    public String stationName;
    public int sortOrder;

    public StationSummary() {
    }

    public StationSummary(int stationNumber, String stationName, int sortOrder) {
        this.stationNumber = stationNumber;
        this.stationName = stationName;
        this.sortOrder = sortOrder;
    }

    public StationSummary(Parcel parcel) {
        this.stationNumber = parcel.readInt();
        this.stationName = parcel.readString();
        this.sortOrder = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stationNumber);
        dest.writeString(this.stationName);
        dest.writeInt(this.sortOrder);
    }

    public static final class StationSummaryCreator implements Parcelable.Creator<StationSummary> {
        @Override
        public StationSummary createFromParcel(Parcel parcel) {
            return new StationSummary(parcel);
        }

        @Override
        public StationSummary[] newArray(int size) {
            return new StationSummary[size];
        }
    }

    public static final StationSummaryCreator CREATOR = new StationSummaryCreator();
}
