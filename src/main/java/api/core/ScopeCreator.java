package api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelReader;

public final class ScopeCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        int readHeader = ParcelReader.
                readHeader(
                        parcel
                );
        String str = null;
        int i = 0;
        while (parcel.dataPosition()
                < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    i = ParcelReader.
                            readInt(
                                    parcel,
                                    readInt
                            );
                    break;
                case 2:
                    str = ParcelReader.
                            readString(
                                    parcel,
                                    readInt
                            );
                    break;
                default:
                    ParcelReader.
                            skipUnknownField(
                                    parcel,
                                    readInt
                            );
                    break;
            }
        }
        ParcelReader.
                ensureAtEnd(
                        parcel,
                        readHeader
                );
        return new Scope(
                str
        );
    }

    @Override
    public final Object[]
    newArray(int i) {
        return new Scope[i];
    }
}
