/*
 * Rebuilds a StringRecord from a safe-parcel Parcel. It validates the object header to find where
 * the object ends, then reads field headers up to that position. Field ids 1 to 14 are stored as
 * strings in matching slots, and any other id is skipped. It then checks that reading stopped
 * exactly at the end and passes the fourteen values to the constructor in id order.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A slot whose id never appears stays null. If an id repeats, the value read last wins.
      String str = null;
      String str2 = null;
      String str3 = null;
      String str4 = null;
      String str5 = null;
      String str6 = null;
      String str7 = null;
      String str8 = null;
      String str9 = null;
      String str10 = null;
      String str11 = null;
      String str12 = null;
      String str13 = null;
      String str14 = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // the low 16 bits of the header hold the field id
        switch ((char) header) {
          case 1:
            str = SafeParcelReader.createString(parcel, header);
            break;
          case 2:
            str2 = SafeParcelReader.createString(parcel, header);
            break;
          case 3:
            str3 = SafeParcelReader.createString(parcel, header);
            break;
          case 4:
            str4 = SafeParcelReader.createString(parcel, header);
            break;
          case 5:
            str5 = SafeParcelReader.createString(parcel, header);
            break;
          case 6:
            str6 = SafeParcelReader.createString(parcel, header);
            break;
          case 7:
            str7 = SafeParcelReader.createString(parcel, header);
            break;
          case 8:
            str8 = SafeParcelReader.createString(parcel, header);
            break;
          case 9:
            str9 = SafeParcelReader.createString(parcel, header);
            break;
          case 10:
            str10 = SafeParcelReader.createString(parcel, header);
            break;
          case 11:
            str11 = SafeParcelReader.createString(parcel, header);
            break;
          case 12:
            str12 = SafeParcelReader.createString(parcel, header);
            break;
          case 13:
            str13 = SafeParcelReader.createString(parcel, header);
            break;
          case 14:
            str14 = SafeParcelReader.createString(parcel, header);
            break;
          default:
            // Unknown ids are skipped by their encoded size, so a parcel written with extra fields
            // can still be read.
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StringRecord(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
      // Array of the requested length for Parcelable array reading; its elements start as null.
      return new StringRecord[i];
    }
  }
