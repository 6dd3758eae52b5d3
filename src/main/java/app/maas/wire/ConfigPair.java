/*
 * Carries five strings and two ParcelTime values across a parcel, and ConfigPairCreator reads them
 * back. Every field is final and is set once, in the constructor.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable holding five strings and two ParcelTime values. It is written with field ids 1 to 7
 * in order.
 */
public final class ConfigPair extends AbstractSafeParcelable {

  /**
   * Creator the platform looks up to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<ConfigPair> CREATOR = new ConfigPairCreator();
  public final String first;
  public final String second;
  public final String third;
  public final String fourth;
  public final String fifth;
  public final ParcelTime sixth;
  public final ParcelTime seventh;

  public ConfigPair(String first, String second, String third, String fourth,
                    String fifth, ParcelTime sixth, ParcelTime seventh) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The value returned here goes to finishObjectHeader after field 7, so any added field must be
    // written before that call.
    int header = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.first);
    ParcelWriter.writeString(parcel, 2, this.second);
    ParcelWriter.writeString(parcel, 3, this.third);
    ParcelWriter.writeString(parcel, 4, this.fourth);
    ParcelWriter.writeString(parcel, 5, this.fifth);
    // The flags i are passed on to each ParcelTime's own write.
    ParcelWriter.writeParcelable(parcel, 6, this.sixth, i);
    ParcelWriter.writeParcelable(parcel, 7, this.seventh, i);
    ParcelWriter.finishObjectHeader(parcel, header);
  }
}
