/*
 * Walks field headers up to the end offset returned by readHeader, routes each value into a local
 * by its id, then passes all fifteen locals to the BarcodeParcel constructor in id order. Ids 1 to
 * 6 are plain values and a Point array, and ids 7 to 15 are nested parcelables read with their
 * type's CREATOR.
 */
package app.maas.wire;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Rebuilds a BarcodeParcel from the field ids 1 to 15 its writeToParcel writes. */
public final class BarcodeParcelCreator implements Parcelable.Creator<BarcodeParcel> {
    @Override
    public final BarcodeParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Each local keeps its default of 0 or null when its id is absent, and BarcodeParcel
        // receives that default.
        int format = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueType = 0;
        BarcodeAddress address = null;
        BarcodeEmail email = null;
        BarcodePhone phone = null;
        StringPair sms = null;
        BarcodeWifi wifi = null;
        StringPair url = null;
        ConfigPair contactInfo = null;
        ConfigBundle driverLicense = null;
        ConfigPair calendarEvent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. A repeated id
            // overwrites the earlier value, so the last occurrence wins.
            switch ((char) header) {
                case 1 -> format = ParcelReader.readInt(parcel, header);
                case 2 -> rawValue = ParcelReader.readString(parcel, header);
                case 3 -> displayValue = ParcelReader.readString(parcel, header);
                case 4 -> rawBytes = ParcelReader.readByteArray(parcel, header);
                case 5 -> cornerPoints = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                case 6 -> valueType = ParcelReader.readInt(parcel, header);
                case 7 -> address = ParcelReader.readParcelable(parcel, header, BarcodeAddress.CREATOR);
                case 8 -> email = ParcelReader.readParcelable(parcel, header, BarcodeEmail.CREATOR);
                case 9 -> phone = ParcelReader.readParcelable(parcel, header, BarcodePhone.CREATOR);
                // Ids 10 and 12 both hold a StringPair, and 13 and 15 both a ConfigPair, so only
                // the id tells them apart; swapping ids would swap the fields with no error.
                case 10 -> sms = ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                case 11 -> wifi = ParcelReader.readParcelable(parcel, header, BarcodeWifi.CREATOR);
                case 12 -> url = ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                case 13 -> contactInfo = ParcelReader.readParcelable(parcel, header, ConfigPair.CREATOR);
                case 14 -> driverLicense = ParcelReader.readParcelable(parcel, header, ConfigBundle.CREATOR);
                case 15 -> calendarEvent = ParcelReader.readParcelable(parcel, header, ConfigPair.CREATOR);
                // Ids outside 1 to 15 go to skipField so the loop can move on to the next header.
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow id order 1 to 15, so a new id needs a case above, a local and a
        // constructor slot in the same position.
        return new BarcodeParcel(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, address, email, phone, sms, wifi, url, contactInfo, driverLicense, calendarEvent);
    }

    @Override
    public final BarcodeParcel[] newArray(int i) {
        return new BarcodeParcel[i];
    }
}
