/*
 * Parcelable holder of a PersonName, two strings, a string array and arrays of BarcodePhone,
 * BarcodeEmail and BarcodeAddress. writeToParcel emits them as ids 1 to 7 inside one object
 * header, and ConfigBundleCreator is the creator for reading them back.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConfigBundle extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ConfigBundle> CREATOR = new ConfigBundleCreator();
  public final PersonName cg;
  public final String first;
  public final String second;
  public final BarcodePhone[] dgArray;
  public final BarcodeEmail[] agArray;
  public final String[] stringArray;
  public final BarcodeAddress[] vfArray;

  public ConfigBundle(PersonName cg, String first, String second, BarcodePhone[] dgArray,
                      BarcodeEmail[] agArray, String[] stringArray, BarcodeAddress[] vfArray) {
    this.cg = cg;
    this.first = first;
    this.second = second;
    this.dgArray = dgArray;
    this.agArray = agArray;
    this.stringArray = stringArray;
    this.vfArray = vfArray;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The value from beginObjectHeader is passed to finishObjectHeader after the last field, so
    // every field write must stay between the two calls.
    int header = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeParcelable(parcel, 1, this.cg, i);
    ParcelWriter.writeString(parcel, 2, this.first);
    ParcelWriter.writeString(parcel, 3, this.second);
    // The flags i are passed on to each array element's own parcel write.
    ParcelWriter.writeTypedArray(parcel, 4, this.dgArray, i);
    ParcelWriter.writeTypedArray(parcel, 5, this.agArray, i);
    ParcelWriter.writeStringArray(parcel, 6, this.stringArray);
    ParcelWriter.writeTypedArray(parcel, 7, this.vfArray, i);
    ParcelWriter.finishObjectHeader(parcel, header);
  }
}
