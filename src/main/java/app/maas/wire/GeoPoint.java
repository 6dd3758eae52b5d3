package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Geo point of a PointBundle (id 12 there): latitude (id 2) and longitude (id 3), as GeoPointCreator
 * reads them.
 */
public final class GeoPoint extends AbstractSafeParcelable {
  public static final Parcelable.Creator<GeoPoint> CREATOR = new GeoPointCreator();
  public final double lat;
  public final double lng;

  public GeoPoint(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeDouble(parcel, 2, lat);
    ParcelWriter.writeDouble(parcel, 3, lng);
    ParcelWriter.endHeader(parcel, start);
  }
}
