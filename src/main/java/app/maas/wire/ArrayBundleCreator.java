package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Builds a Frame from a parcel with field ids 2 to 8.
 */
public final class ArrayBundleCreator implements Parcelable.Creator {
  public ArrayBundleCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    StringsParcelable[] entries = null;
    String firstText = null;
    String secondText = null;
    IntStringPair[] anchors = null;
    ParcelEntry[] layers = null;
    String[] strings = null;
    SevenStringParcel header = null;
    // Absent ids leave their local null; a repeated id replaces the earlier value.
    while (parcel.dataPosition() < end) {
      int fieldHeader = parcel.readInt();
      switch (((char) fieldHeader)) {
        case 2:{
          header = ParcelReader.readParcelable(parcel, fieldHeader, SevenStringParcel.CREATOR);
          break;
        }case 3:{
          firstText = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 4:{
          secondText = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 5:{
          anchors = ParcelReader.readTypedArray(parcel, fieldHeader, IntStringPair.CREATOR);
          break;
        }case 6:{
          layers = ParcelReader.readTypedArray(parcel, fieldHeader, ParcelEntry.CREATOR);
          break;
        }case 7:{
          strings = ParcelReader.readStringArray(parcel, fieldHeader);
          break;
        }case 8:{
          entries = ParcelReader.readTypedArray(parcel, fieldHeader, StringsParcelable.CREATOR);
          break;
        }default:{
          // Id 1 and any id above 8 are skipped rather than rejected.
          ParcelReader.skipUnknownField(parcel, fieldHeader);
        }
      }
    }
    ParcelReader.finishHeader(parcel, end);
    // Arguments follow id order, 2 through 8.
    return new Frame(header, firstText, secondText, anchors, layers, strings, entries);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Frame[size];
  }
}
