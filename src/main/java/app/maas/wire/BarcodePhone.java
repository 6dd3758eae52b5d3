/*
 * Holds an int value and a string label and writes them into a Parcel as field ids 1 and 2.
 * PointBundleCreator reads it back through CREATOR as its field id 8.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodePhone extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BarcodePhone> CREATOR = new BarcodePhoneCreator();
  public final int value;
  public final String label;

  public BarcodePhone(int i, String str) {
    value = i;
    label = str;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns a value that endHeader takes back, so every field write has to stay
    // between these two calls.
    int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, value);
    ParcelWriter.writeString(parcel, 2, label);
    ParcelWriter.endHeader(parcel, beginHeader);
  }
}
