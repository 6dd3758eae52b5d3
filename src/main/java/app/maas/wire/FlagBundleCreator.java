/*
 * Rebuilds a FlagBundle from a Parcel by walking the field headers up to the end given by the
 * object header. Unknown ids are skipped.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Builds a FlagBundle from id 2, an int, and id 3, a boolean.
 */
public final class FlagBundleCreator implements Parcelable.Creator {
  public FlagBundleCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    // An id 2 or id 3 field that is absent leaves 0 or false in place.
    int idx = 0;
    boolean flag = false;
    while (parcel.dataPosition() < end) {
      int fieldHeader = parcel.readInt();
      // The char cast uses the low 16 bits of the header as the id.
      switch (((char) fieldHeader)) {
        case 2:{
          idx = ParcelReader.readInt(parcel, fieldHeader);
          break;
        }case 3:{
          flag = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        }default:{
          ParcelReader.skipUnknownField(parcel, fieldHeader);
        }
      }
    }
    ParcelReader.finishHeader(parcel, end);
    // The constructor takes the int first and then the boolean.
    return new FlagBundle(idx, flag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FlagBundle[size];
  }
}
