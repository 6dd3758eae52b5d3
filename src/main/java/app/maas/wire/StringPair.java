/*
 * Holds two strings and writes them into a Parcel as field ids 1 and 2. PointBundleCreator reads
 * it through CREATOR for both its id 9 and its id 11.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
  public final String first;
  public final String second;

  public StringPair(String str1, String str2) {
    first = str1;
    second = str2;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // All field writes must stay between beginHeader and endHeader, which takes back the value
    // returned here.
    int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, first);
    ParcelWriter.writeString(parcel, 2, second);
    ParcelWriter.endHeader(parcel, beginHeader);
  }
}
