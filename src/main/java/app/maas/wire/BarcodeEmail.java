/*
 * Holds an int and three strings and writes them as one header-framed block in which each value
 * carries its field id.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcel of a type (id 1) and three strings (ids 2 to 4), as BarcodeEmailCreator reads them.
 */
public final class BarcodeEmail extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BarcodeEmail> CREATOR = new BarcodeEmailCreator();
  public final String first;
  public final String second;
  public final int type;
  public final String third;

  /**
   * The strings sit around the int, so the creator passes ids 2, 3, 1, 4 in that order.
   */
  public BarcodeEmail(String first, String second, int type, String third) {
    this.first = first;
    this.second = second;
    this.type = type;
    this.third = third;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginHeader(parcel, 20293);
    // These ids must stay in step with BarcodeEmailCreator's cases, or a value lands in the wrong
    // field or is skipped as unknown.
    ParcelWriter.writeInt(parcel, 1, type);
    ParcelWriter.writeString(parcel, 2, first);
    ParcelWriter.writeString(parcel, 3, second);
    ParcelWriter.writeString(parcel, 4, third);
    ParcelWriter.endHeader(parcel, start);
  }
}
