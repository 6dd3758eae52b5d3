package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a BarcodeEmail. Id 1 is an int and ids 2 to 4 are strings; the constructor takes them in
 * the order id 2, id 3, id 1, id 4.
 */
public final class BarcodeEmailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      // The loop reads until the end offset that the header check returns.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String str = null;
      String str3 = null;
      int i = 0;
      String str2 = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // the low 16 bits of the header hold the field id
        char c = (char) header;
        if (c != 1) {
          if (c != 2) {
            if (c != 3) {
              if (c != 4) {
                // Unknown ids are skipped by their encoded size.
                SafeParcelReader.skipUnknownField(parcel, header);
              } else {
                str3 = SafeParcelReader.createString(parcel, header);
              }
            } else {
              str2 = SafeParcelReader.createString(parcel, header);
            }
          } else {
            str = SafeParcelReader.createString(parcel, header);
          }
        } else {
          // If id 1 is absent the int stays 0; absent strings stay null.
          i = SafeParcelReader.readInt(parcel, header);
        }
      }
      // Confirms that reading finished exactly at the object's end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BarcodeEmail(str, str2, i, str3);
    }

    @Override
    public final Object[] newArray(int i) {
      return new BarcodeEmail[i];
    }
  }
