/*
 * Carries a barcode's Wi-Fi network settings across a Parcel: writeToParcel emits the three fields
 * inside one header block, and CREATOR hands reading back to BarcodeWifiCreator, whose switch must
 * use the same ids.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Wi-Fi network of a barcode: ssid (id 1), password (id 2) and encryption type (id 3), as
 * BarcodeWifiCreator reads them.
 */
public final class BarcodeWifi extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BarcodeWifi> CREATOR = new BarcodeWifiCreator();
  public final String ssid;
  public final String password;
  public final int encryptionType;

  public BarcodeWifi(String ssid, String password, int encryptionType) {
    this.ssid = ssid;
    this.password = password;
    this.encryptionType = encryptionType;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // start marks the opened block; endHeader takes it back after the last field, so all three ids
    // sit inside the block that the reader later bounds.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, ssid);
    ParcelWriter.writeString(parcel, 2, password);
    ParcelWriter.writeInt(parcel, 3, encryptionType);
    ParcelWriter.endHeader(parcel, start);
  }
}
