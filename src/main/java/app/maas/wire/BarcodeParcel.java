/*
 * Holds one decoded value as an immutable Parcelable. It stores raw and display text, raw bytes,
 * corner points, two integer codes (format and value type), and one nested parcelable for each
 * structured payload kind: address, email, phone, sms, wifi, url, contact info, driver licence and
 * calendar event. writeToParcel writes every field under its own safe-parcel field id from 1 to
 * 15, and CREATOR rebuilds instances on the reading side.
 */
package app.maas.wire;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodeParcel extends AbstractSafeParcelable {
    /**
     * The creator that reads instances back has to use the same field ids that writeToParcel
     * assigns below.
     */
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();
    public final String rawValue;
    public final String displayValue;
    public final Point[] cornerPoints;
    public final byte[] rawBytes;
    public final ConfigPair calendarEvent;
    public final int valueType;
    public final BarcodeAddress address;
    public final int format;
    public final ConfigPair contactInfo;
    public final ConfigBundle driverLicense;
    public final BarcodeEmail email;
    public final StringPair url;
    public final BarcodePhone phone;
    public final BarcodeWifi wifi;
    public final StringPair sms;

    /**
     * The argument order matches the field id order in writeToParcel, not the order in which the
     * fields are declared.
     */
    public BarcodeParcel(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, BarcodeAddress address, BarcodeEmail email, BarcodePhone phone, StringPair sms, BarcodeWifi wifi, StringPair url, ConfigPair contactInfo, ConfigBundle driverLicense, ConfigPair calendarEvent) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.address = address;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.calendarEvent = calendarEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must reach finishObjectHeader so the object's total length
        // can be filled in after all fields are written.
        int headerStart = parcelio.ParcelWriter.beginObjectHeader(dest, 20293);
        // Ids run 1 to 15 in this order; renumbering any of them makes a reader file that field's
        // data under a different field.
        parcelio.ParcelWriter.writeInt(dest, 1, this.format);
        parcelio.ParcelWriter.writeString(dest, 2, this.rawValue);
        parcelio.ParcelWriter.writeString(dest, 3, this.displayValue);
        parcelio.ParcelWriter.writeByteArray(dest, 4, this.rawBytes);
        parcelio.ParcelWriter.writeTypedArray(dest, 5, this.cornerPoints, flags);
        parcelio.ParcelWriter.writeInt(dest, 6, this.valueType);
        parcelio.ParcelWriter.writeParcelable(dest, 7, this.address, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 8, this.email, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 9, this.phone, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 10, this.sms, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 11, this.wifi, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 12, this.url, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 13, this.contactInfo, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 14, this.driverLicense, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 15, this.calendarEvent, flags);
        // This has to come after the last field write, or the fields written after it fall outside
        // the recorded length.
        parcelio.ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
