/*
 * Decodes the block that ContactInfo.writeToParcel writes: readHeader yields the end position, the
 * loop reads one header per field and dispatches on its low 16 bits, and finishHeader is called
 * once the loop exits. The nested name, phone, email and address values are rebuilt by their own
 * CREATORs within this single pass.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Builds a ContactInfo from a parcel with field ids 2 to 8.
 */
public final class ContactInfoCreator implements Parcelable.Creator {
  public ContactInfoCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end bounds the loop; each read in the switch moves dataPosition past one whole field, so the
    // loop ends once every field up to end has been consumed.
    int end = ParcelReader.readHeader(parcel);
    BarcodeAddress[] addresses = null;
    String firstText = null;
    String secondText = null;
    BarcodePhone[] phones = null;
    BarcodeEmail[] emails = null;
    String[] strings = null;
    PersonName name = null;
    // Absent ids leave their local null; a repeated id replaces the earlier value.
    while (parcel.dataPosition() < end) {
      int fieldHeader = parcel.readInt();
      // Only the low 16 bits pick the case, so a header of 0x00040002 dispatches to case 2
      // whatever its upper bits hold.
      switch (((char) fieldHeader)) {
        case 2:{
          name = ParcelReader.readParcelable(parcel, fieldHeader, PersonName.CREATOR);
          break;
        }case 3:{
          firstText = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 4:{
          secondText = ParcelReader.readString(parcel, fieldHeader);
          break;
        }case 5:{
          phones = ParcelReader.readTypedArray(parcel, fieldHeader, BarcodePhone.CREATOR);
          break;
        }case 6:{
          emails = ParcelReader.readTypedArray(parcel, fieldHeader, BarcodeEmail.CREATOR);
          break;
        }case 7:{
          strings = ParcelReader.readStringArray(parcel, fieldHeader);
          break;
        }case 8:{
          addresses = ParcelReader.readTypedArray(parcel, fieldHeader, BarcodeAddress.CREATOR);
          break;
        }default:{
          // Id 1 and any id above 8 are skipped rather than rejected.
          ParcelReader.skipUnknownField(parcel, fieldHeader);
        }
      }
    }
    // finishHeader receives the same end that bounded the loop, so it is checked against the
    // position where reading actually stopped.
    ParcelReader.finishHeader(parcel, end);
    // Arguments follow id order, 2 through 8.
    return new ContactInfo(name, firstText, secondText, phones, emails, strings, addresses);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ContactInfo[size];
  }
}
