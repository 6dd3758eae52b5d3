/*
 * Rebuilds a PointBundle from a Parcel. It reads the object header for the end position, then
 * dispatches each field header by id until it reaches that end. Ids 2 to 18 fill ints, strings, a
 * Point array, nested parcelables, a byte array, a boolean and a double. Other ids are skipped.
 * The nested objects are read through each type's own CREATOR.
 */
package app.maas.wire;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class PointBundleCreator implements Parcelable.Creator {
  public PointBundleCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned end bounds the loop and is passed again to finishHeader.
    int end = ParcelReader.readHeader(parcel);
    // Defaults are used for any id that is not present: null for objects and arrays, 0 for numbers
    // and false for the flag.
    Point[] points = null;
    double number = 0;
    int idx = 0;
    int pos = 0;
    boolean flag = false;
    String firstText = null;
    String secondText = null;
    BarcodeEmail email = null;
    BarcodePhone phone = null;
    StringPair sms = null;
    BarcodeWifi wifi = null;
    StringPair url = null;
    GeoPoint geoPoint = null;
    SettingsParcel calendarEvent = null;
    ContactInfo contactInfo = null;
    DriverLicense driverLicense = null;
    byte[] bytes = null;
    while (parcel.dataPosition() < end) {
      int fieldHeader = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id. For example, low bits
      // equal to 12 select the GeoPoint case.
      switch (((char) fieldHeader)) {
        case 2:{
          idx = ParcelReader.readInt(parcel, fieldHeader);
          break;
        }case 3:{
          firstText = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 4:{
          secondText = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 5:{
          pos = ParcelReader.readInt(parcel, fieldHeader);
          break;
        }case 6:{
          // Point.CREATOR builds each element of the typed array.
          points = ParcelReader.readTypedArray(parcel, fieldHeader, Point.CREATOR);
          break;
        }case 7:{
          email = ParcelReader.readParcelable(parcel, fieldHeader, BarcodeEmail.CREATOR);
          break;
        }case 8:{
          phone = ParcelReader.readParcelable(parcel, fieldHeader, BarcodePhone.CREATOR);
          break;
        }case 9:{
          // Ids 9 and 11 both use StringPair.CREATOR, so only the field id tells the two pairs
          // apart.
          sms = ParcelReader.readParcelable(parcel, fieldHeader, StringPair.CREATOR);
          break;
        }case 10:{
          wifi = ParcelReader.readParcelable(parcel, fieldHeader, BarcodeWifi.CREATOR);
          break;
        }case 11:{
          url = ParcelReader.readParcelable(parcel, fieldHeader, StringPair.CREATOR);
          break;
        }case 12:{
          geoPoint = ParcelReader.readParcelable(parcel, fieldHeader, GeoPoint.CREATOR);
          break;
        }case 13:{
          calendarEvent = ParcelReader.readParcelable(parcel, fieldHeader, SettingsParcel.CREATOR);
          break;
        }case 14:{
          contactInfo = ParcelReader.readParcelable(parcel, fieldHeader, ContactInfo.CREATOR);
          break;
        }case 15:{
          driverLicense = ParcelReader.readParcelable(parcel, fieldHeader, DriverLicense.CREATOR);
          break;
        }case 16:{
          bytes = ParcelReader.readByteArray(parcel, fieldHeader);
          break;
        }case 17:{
          flag = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        }case 18:{
          number = ParcelReader.readDouble(parcel, fieldHeader);
          break;
        }default:{
          // Any id outside 2 to 18 is passed to skipUnknownField and sets no local.
          ParcelReader.skipUnknownField(parcel, fieldHeader);
        }
      }
    }
    ParcelReader.finishHeader(parcel, end);
    // The arguments follow the id order from 2 to 18, so the constructor parameters have to keep
    // that order.
    return new PointBundle(idx, firstText, secondText, pos, points, email, phone, sms, wifi, url, geoPoint, calendarEvent, contactInfo, driverLicense, bytes, flag, number);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PointBundle[size];
  }
}
