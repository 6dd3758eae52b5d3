/*
 * Reads fields until the position reaches the end offset from the header, keeping the last string
 * seen for id 1 or id 2.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Rebuilds a StringPair from string fields 1 and 2. Unknown ids are skipped.
 */
public final class FgCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    // An id missing from the parcel leaves its string null.
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header int, and only those bits are used
      // for matching.
      switch ((char) readInt) {
        case 1 -> str = ParcelReader.readString(parcel, readInt);
        case 2 -> str2 = ParcelReader.readString(parcel, readInt);
        default -> ParcelReader.skipField(parcel, readInt);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new StringPair(str, str2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new StringPair[i];
  }
}
