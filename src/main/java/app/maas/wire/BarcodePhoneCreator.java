/*
 * Reads fields until the parcel position reaches the end offset taken from the header, keeping the
 * last value seen for a repeated id.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Rebuilds a BarcodePhone. Field 1 is an int and field 2 is a string.
 */
public final class BarcodePhoneCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    String str = null;
    // A field missing from the parcel leaves 0 or null in the result.
    int i = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The cast keeps only the low 16 bits of the header int, and only those bits are matched
      // against the ids.
      switch ((char) readInt) {
        case 1 -> i = ParcelReader.readInt(parcel, readInt);
        case 2 -> str = ParcelReader.readString(parcel, readInt);
        default -> ParcelReader.skipField(parcel, readInt);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new BarcodePhone(i, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new BarcodePhone[i];
  }
}
