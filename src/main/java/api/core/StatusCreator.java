package api.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;
import safeparcel.ParcelReader;

public final class StatusCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        int readHeader = ParcelReader.
                readHeader(
                        parcel
                );
        int versionCode = 0;
        int i = 0;
        String str = null;
        PendingIntent pendingIntent =
                null;
        ConnectionResult
                connectionResult = null;
        while (parcel.dataPosition()
                < readHeader) {
            int readInt = parcel.
                    readInt();
            switch ((char)
                    readInt) {
                case '\u0001':
                    i = ParcelReader.
                            readInt(
                                    parcel,
                                    readInt
                            );
                    break;
                case '\u0002':
                    str = ParcelReader.
                            readString(
                                    parcel,
                                    readInt
                            );
                    break;
                case '\u0003':
                    pendingIntent =
                            ParcelReader.
                                    readParcelable(
                                            parcel,
                                            readInt,
                                            PendingIntent.
                                                    CREATOR
                                    );
                    break;
                case '\u0004':
                    connectionResult =
                            ParcelReader.
                                    readParcelable(
                                            parcel,
                                            readInt,
                                            ConnectionResult.
                                                    CREATOR
                                    );
                    break;
                case '\u03e8':
                    versionCode = ParcelReader.
                            readInt(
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

        // With a connection result the status takes its resolution as the pending intent.
        return connectionResult != null ? new Status(connectionResult, str, i) : new Status(
                i,
                str,
                pendingIntent
        );
    }

    @Override
    public final Object[]
    newArray(int i) {
        return new Status[i];
    }
}
