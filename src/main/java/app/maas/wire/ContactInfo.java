/*
 * Holds decoded contact details and writes them to a Parcel: writeToParcel opens one header block,
 * writes each field under a fixed id and closes the block, while CREATOR reads the same ids back.
 * The nested name, phones, emails and addresses are handed to the parcelable and typed-array
 * writers together with flags.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Contact details with ids 2 to 8 (name, two strings, phones, emails, urls, addresses), as
 * ContactInfoCreator reads them.
 */
public final class ContactInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();
  public final PersonName name;
  public final String first;
  public final String second;
  public final BarcodePhone[] phones;
  public final BarcodeEmail[] emails;
  public final String[] urls;
  public final BarcodeAddress[] addresses;

  /**
   * Arrays are stored as passed, so this object and the caller refer to the same array instances.
   */
  public ContactInfo(PersonName name, String first, String second, BarcodePhone[] phones, BarcodeEmail[] emails, String[] urls, BarcodeAddress[] addresses) {
    this.name = name;
    this.first = first;
    this.second = second;
    this.phones = phones;
    this.emails = emails;
    this.urls = urls;
    this.addresses = addresses;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Nothing is written under id 1; field ids start at 2, and a reader has to switch on 2 to 8 to
    // find them.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeParcelable(parcel, 2, name, flags);
    ParcelWriter.writeString(parcel, 3, first);
    ParcelWriter.writeString(parcel, 4, second);
    ParcelWriter.writeTypedArray(parcel, 5, phones, flags);
    ParcelWriter.writeTypedArray(parcel, 6, emails, flags);
    ParcelWriter.writeStringArray(parcel, 7, urls);
    ParcelWriter.writeTypedArray(parcel, 8, addresses, flags);
    ParcelWriter.endHeader(parcel, start);
  }
}
