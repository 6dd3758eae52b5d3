package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator<SettingsParcel> {
    @Override
    public final SettingsParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        ParcelTime firstParcel = null;
        ParcelTime secondParcel = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    first = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    second = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    third = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    fourth = ParcelReader.readString(parcel, header);
                    break;
                case '\u0006':
                    fifth = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    firstParcel = (ParcelTime) ParcelReader.readParcelable(parcel, header, ParcelTime.CREATOR);
                    break;
                case '\b':
                    secondParcel = (ParcelTime) ParcelReader.readParcelable(parcel, header, ParcelTime.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new SettingsParcel(first, second, third, fourth, fifth, firstParcel, secondParcel);
    }

    @Override
    public final SettingsParcel[] newArray(int i) {
        return new SettingsParcel[i];
    }
}
