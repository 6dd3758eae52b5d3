/*
 * Sends an int and a boolean across a Parcel inside one header block, under ids 2 and 3, and reads
 * them back through FlagBundleCreator.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcel of an int (id 2) and a flag (id 3), as FlagBundleCreator reads them.
 */
public final class FlagBundle extends AbstractSafeParcelable {
  public static final Parcelable.Creator<FlagBundle> CREATOR = new FlagBundleCreator();
  public final int value;
  public final boolean flag;

  public FlagBundle(int value, boolean flag) {
    this.value = value;
    this.flag = flag;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Values go under ids 2 and 3 with nothing under id 1, so the reader must switch on those same
    // numbers.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 2, value);
    ParcelWriter.writeBoolean(parcel, 3, flag);
    ParcelWriter.endHeader(parcel, start);
  }
}
