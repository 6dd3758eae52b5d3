/*
 * Holds one barcode result: format, raw and display values, a value type, corner points, one
 * nested parcelable per kind of value, raw bytes, a flag and a double. writeToParcel writes each
 * of them under its own id, 2 to 18, inside one object that beginHeader opens and endHeader
 * closes. The Point array and the nested parcelables get the same flags the caller passed to
 * writeToParcel.
 */
package app.maas.wire;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Barcode result with field ids 2 to 18, in the order PointBundleCreator reads them. */
public final class PointBundle extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PointBundle> CREATOR = new PointBundleCreator();
  public final int format;
  public final String rawValue;
  public final String displayValue;
  public final int valueType;
  public final Point[] cornerPoints;
  public final BarcodeEmail email;
  public final BarcodePhone phone;
  public final StringPair sms;
  public final BarcodeWifi wifi;
  public final StringPair url;
  public final GeoPoint geoPoint;
  public final SettingsParcel calendarEvent;
  public final ContactInfo contactInfo;
  public final DriverLicense driverLicense;
  public final byte[] rawBytes;
  public final boolean flag;
  public final double number;

  public PointBundle(int format, String rawValue, String displayValue, int valueType, Point[] cornerPoints, BarcodeEmail email, BarcodePhone phone, StringPair sms, BarcodeWifi wifi, StringPair url, GeoPoint geoPoint, SettingsParcel calendarEvent, ContactInfo contactInfo, DriverLicense driverLicense, byte[] rawBytes, boolean flag, double number) {
    this.format = format;
    this.rawValue = rawValue;
    this.displayValue = displayValue;
    this.valueType = valueType;
    this.cornerPoints = cornerPoints;
    this.email = email;
    this.phone = phone;
    this.sms = sms;
    this.wifi = wifi;
    this.url = url;
    this.geoPoint = geoPoint;
    this.calendarEvent = calendarEvent;
    this.contactInfo = contactInfo;
    this.driverLicense = driverLicense;
    this.rawBytes = rawBytes;
    this.flag = flag;
    this.number = number;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginHeader(parcel, 20293);
    // Ints and strings take ids 2 to 5; the ids, not the write order, tie each value to its field.
    ParcelWriter.writeInt(parcel, 2, format);
    ParcelWriter.writeString(parcel, 3, rawValue);
    ParcelWriter.writeString(parcel, 4, displayValue);
    ParcelWriter.writeInt(parcel, 5, valueType);
    // The corner points are written as one typed array under id 6, passing the caller's flags
    // along.
    ParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags);
    // Ids 7 to 15 each hold one nested parcelable. sms and url share the StringPair type but stay
    // apart through ids 9 and 11.
    ParcelWriter.writeParcelable(parcel, 7, email, flags);
    ParcelWriter.writeParcelable(parcel, 8, phone, flags);
    ParcelWriter.writeParcelable(parcel, 9, sms, flags);
    ParcelWriter.writeParcelable(parcel, 10, wifi, flags);
    ParcelWriter.writeParcelable(parcel, 11, url, flags);
    ParcelWriter.writeParcelable(parcel, 12, geoPoint, flags);
    ParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags);
    ParcelWriter.writeParcelable(parcel, 14, contactInfo, flags);
    ParcelWriter.writeParcelable(parcel, 15, driverLicense, flags);
    ParcelWriter.writeByteArray(parcel, 16, rawBytes);
    ParcelWriter.writeBoolean(parcel, 17, flag);
    // The double is the last field, id 18, so endHeader closes the object right after it, using
    // start from beginHeader.
    ParcelWriter.writeDouble(parcel, 18, number);
    ParcelWriter.endHeader(parcel, start);
  }
}
