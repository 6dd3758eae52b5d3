/*
 * Forwards each call to SafeParcelWriter, so a writer first opens an object header, then writes
 * its fields by id, then closes the header with the offset that opening returned.
 */
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes SafeParcelable fields through the library's SafeParcelWriter (null values are left out).
 * The header magic argument is the one the library writes itself.
 */
public final class ParcelWriter {
  private ParcelWriter() {}

  /**
   * Returns the start offset that endHeader, finishHeader or finishObjectHeader needs; magic is
   * ignored, and beginObjectHeader behaves the same.
   */
  public static int beginHeader(Parcel p, int magic) {
    return SafeParcelWriter.beginObjectHeader(p);
  }

  public static int beginObjectHeader(Parcel p, int magic) {
    return SafeParcelWriter.beginObjectHeader(p);
  }

  /**
   * Back-fills the object's length from start, so it must run after the last field is written; the
   * three finishing methods are interchangeable.
   */
  public static void endHeader(Parcel p, int start) {
    SafeParcelWriter.finishObjectHeader(p, start);
  }

  public static void finishHeader(Parcel p, int start) {
    SafeParcelWriter.finishObjectHeader(p, start);
  }

  public static void finishObjectHeader(Parcel p, int start) {
    SafeParcelWriter.finishObjectHeader(p, start);
  }

  public static void writeInt(Parcel p, int id, int value) {
    SafeParcelWriter.writeInt(p, id, value);
  }

  public static void writeBoolean(Parcel p, int id, boolean value) {
    SafeParcelWriter.writeBoolean(p, id, value);
  }

  public static void writeDouble(Parcel p, int id, double value) {
    SafeParcelWriter.writeDouble(p, id, value);
  }

  public static void writeByteArray(Parcel p, int id, byte[] value) {
    // The false flag passes along the library's rule of skipping a null field entirely, and the
    // string, array and parcelable writers below pass it too.
    SafeParcelWriter.writeByteArray(p, id, value, false);
  }

  public static void writeString(Parcel p, int id, String value) {
    SafeParcelWriter.writeString(p, id, value, false);
  }

  public static void writeStringArray(Parcel p, int id, String[] value) {
    SafeParcelWriter.writeStringArray(p, id, value, false);
  }

  public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
    SafeParcelWriter.writeParcelable(p, id, value, flags, false);
  }

  public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] value, int flags) {
    SafeParcelWriter.writeTypedArray(p, id, value, flags, false);
  }
}
