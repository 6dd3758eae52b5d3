package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ParcelTimeCreator implements Parcelable.Creator<ParcelTime> {
    @Override
    public final ParcelTime createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            switch ((char) header) {
                case '\u0002':
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    third = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    fourth = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0006':
                    fifth = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0007':
                    sixth = ParcelReader.readInt(parcel, header);
                    break;
                case '\b':
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\t':
                    text = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ParcelTime(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final ParcelTime[] newArray(int i) {
        return new ParcelTime[i];
    }
}
