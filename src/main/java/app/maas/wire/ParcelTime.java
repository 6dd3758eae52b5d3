/*
 * Holds six ints, a flag and a string, and writes each under its own id, 2 to 9, inside one object
 * that a header opens and endHeader closes. ParcelTimeCreator switches on the same ids and skips
 * ids it does not know. So if an id changes on only one side, that field is skipped on read and
 * keeps its default, 0, false or null.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Date-time parcel: ids 2 to 7 are ints, id 8 a flag and id 9 a string, as ParcelTimeCreator reads them.
 */
public final class ParcelTime extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelTime> CREATOR = new ParcelTimeCreator();
  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final int fifth;
  public final int sixth;
  public final boolean flag;
  public final String text;

  public ParcelTime(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.flag = flag;
    this.text = text;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The returned start position is kept for endHeader, which closes the object after the last
    // field.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 2, first);
    ParcelWriter.writeInt(parcel, 3, second);
    ParcelWriter.writeInt(parcel, 4, third);
    ParcelWriter.writeInt(parcel, 5, fourth);
    ParcelWriter.writeInt(parcel, 6, fifth);
    ParcelWriter.writeInt(parcel, 7, sixth);
    // The flag goes under id 8 and the string under id 9, the ids the creator reads them by.
    ParcelWriter.writeBoolean(parcel, 8, flag);
    ParcelWriter.writeString(parcel, 9, text);
    ParcelWriter.endHeader(parcel, start);
  }
}
