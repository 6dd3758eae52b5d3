/*
 * Reads the fields BarcodeAddress.writeToParcel writes, by id and in any order, until the offset
 * returned by the header check.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Rebuilds a BarcodeAddress. Field 1 is an int and field 2 a string array.
 */
public final class BarcodeAddressCreator implements Parcelable.Creator<BarcodeAddress> {
  @Override
  public BarcodeAddress createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    int code = 0;
    String[] names = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the header's low 16 bits as the field id; absent fields leave code at
      // 0 and names null.
      switch ((char) header) {
        case 1 -> code = ParcelReader.readInt(parcel, header);
        case 2 -> names = ParcelReader.readStringArray(parcel, header);
        default -> ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new BarcodeAddress(code, names);
  }

  @Override
  public BarcodeAddress[] newArray(int size) {
    return new BarcodeAddress[size];
  }
}
