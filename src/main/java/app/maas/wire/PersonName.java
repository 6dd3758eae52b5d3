/*
 * Carries seven optional strings and writes each as its own tagged field inside one object that
 * beginHeader opens. PersonNameCreator assigns values by id, not by position, so each id written
 * here must equal the case that fills the same field there. Ids start at 2, so field names and ids
 * match.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcel of seven strings with ids 2 to 8, as PersonNameCreator reads them.
 */
public final class PersonName extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameCreator();
  public final String field2;
  public final String field3;
  public final String field4;
  public final String field5;
  public final String field6;
  public final String field7;
  public final String field8;

  public PersonName(String field2, String field3, String field4, String field5, String field6, String field7, String field8) {
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // start marks where the object begins and must reach endHeader after the last field is
    // written.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, field2);
    ParcelWriter.writeString(parcel, 3, field3);
    ParcelWriter.writeString(parcel, 4, field4);
    ParcelWriter.writeString(parcel, 5, field5);
    ParcelWriter.writeString(parcel, 6, field6);
    ParcelWriter.writeString(parcel, 7, field7);
    ParcelWriter.writeString(parcel, 8, field8);
    // Closing after all seven writes keeps every field before the end offset that the creator
    // reads up to.
    ParcelWriter.endHeader(parcel, start);
  }
}
