/*
 * Writes fourteen optional strings as separate tagged fields inside one header-bounded object. The
 * CREATOR, a RecordCreator, rebuilds the record on the reading side. Ids start at 1 here, unlike
 * PersonName and ParcelTime, so each id equals the number in its field name.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcel of fourteen strings with ids 1 to 14, as RecordCreator reads them.
 */
public final class StringRecord extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringRecord> CREATOR = new RecordCreator();
  public final String field1;
  public final String field2;
  public final String field3;
  public final String field4;
  public final String field5;
  public final String field6;
  public final String field7;
  public final String field8;
  public final String field9;
  public final String field10;
  public final String field11;
  public final String field12;
  public final String field13;
  public final String field14;

  public StringRecord(String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, String field14) {
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
    this.field9 = field9;
    this.field10 = field10;
    this.field11 = field11;
    this.field12 = field12;
    this.field13 = field13;
    this.field14 = field14;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The start position is kept so that endHeader can close the object once all fourteen strings
    // are written.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    // Each write's id must stay equal to the id RecordCreator reads that field under, or the value
    // lands in another field or is lost.
    ParcelWriter.writeString(parcel, 1, field1);
    ParcelWriter.writeString(parcel, 2, field2);
    ParcelWriter.writeString(parcel, 3, field3);
    ParcelWriter.writeString(parcel, 4, field4);
    ParcelWriter.writeString(parcel, 5, field5);
    ParcelWriter.writeString(parcel, 6, field6);
    ParcelWriter.writeString(parcel, 7, field7);
    ParcelWriter.writeString(parcel, 8, field8);
    ParcelWriter.writeString(parcel, 9, field9);
    ParcelWriter.writeString(parcel, 10, field10);
    ParcelWriter.writeString(parcel, 11, field11);
    ParcelWriter.writeString(parcel, 12, field12);
    ParcelWriter.writeString(parcel, 13, field13);
    ParcelWriter.writeString(parcel, 14, field14);
    // Closing last keeps every field, ids 1 to 14, inside the object the header opened.
    ParcelWriter.endHeader(parcel, start);
  }
}
