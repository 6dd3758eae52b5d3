/*
 * Reads back what BarcodeWifi.writeToParcel writes: it takes the block end from readHeader, then
 * reads one field header at a time until that end, switching on each id, and builds the object
 * from the collected locals.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Rebuilds a BarcodeWifi from ids 1 (ssid), 2 (password) and 3 (encryption type). */
public final class BarcodeWifiCreator implements Parcelable.Creator<BarcodeWifi> {
    @Override
    public final BarcodeWifi createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String ssid = null;
        String password = null;
        // Fields missing from the parcel keep these defaults, so a block with no fields yields
        // null for both strings and 0 for the encryption type.
        int encryptionType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which select the case; the full header is
            // still passed on to the read calls.
            switch ((char) header) {
                case 1 -> ssid = ParcelReader.readString(parcel, header);
                case 2 -> password = ParcelReader.readString(parcel, header);
                case 3 -> encryptionType = ParcelReader.readInt(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BarcodeWifi(ssid, password, encryptionType);
    }

    @Override
    public final BarcodeWifi[] newArray(int i) {
        return new BarcodeWifi[i];
    }
}
