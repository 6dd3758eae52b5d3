/*
 * Rebuilds a DriverLicense from a Parcel. It reads the object header to get the end position, then
 * reads one field header at a time until that position. It keeps the string for each known id and
 * skips any other id. Finally it checks the end and passes all values to the constructor.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Builds a DriverLicense from fourteen string fields with ids 2 to 15.
 */
public final class DriverLicenseCreator implements Parcelable.Creator {
  public DriverLicenseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The end value returned here bounds the loop below, and finishHeader receives it again after
    // the loop.
    int end = ParcelReader.readHeader(parcel);
    // Every field starts as null, so an id that is absent from the parcel reaches the constructor
    // as null.
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field6 = null;
    String field7 = null;
    String field8 = null;
    String field9 = null;
    String field10 = null;
    String field11 = null;
    String field12 = null;
    String field13 = null;
    String field14 = null;
    String field15 = null;
    // Each pass consumes one header and its field, so the loop stops once the data position
    // reaches end.
    while (parcel.dataPosition() < end) {
      int fieldHeader = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header as the id. For example, a header
      // whose low 16 bits are 5 goes to case 5, whatever its upper bits hold.
      switch (((char) fieldHeader)) {
        case 2:{
          // If the same id appears twice, the later read overwrites the earlier one.
          field2 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 3:{
          field3 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 4:{
          field4 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 5:{
          field5 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 6:{
          field6 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 7:{
          field7 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 8:{
          field8 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 9:{
          field9 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 10:{
          field10 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 11:{
          field11 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 12:{
          field12 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 13:{
          field13 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 14:{
          field14 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 15:{
          field15 = ParcelReader.readString(parcel, fieldHeader);
          break;
        }default:{
          // Ids outside 2 to 15 go to skipUnknownField with their header and set no field.
          ParcelReader.skipUnknownField(parcel, fieldHeader);
        }
      }
    }
    ParcelReader.finishHeader(parcel, end);
    // The arguments are passed in id order, 2 through 15, so the constructor's parameter order has
    // to match that numbering.
    return new DriverLicense(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DriverLicense[size];
  }
}
