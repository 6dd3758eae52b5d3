/*
 * Forwards each call to SafeParcelReader: a reader gets the object's end offset from the header
 * check, reads or skips each field by its header, then confirms the parcel position reached that
 * end.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads SafeParcelable fields through the library's SafeParcelReader.
 */
public final class ParcelReader {
  private ParcelReader() {}

  /** Checks the object header and returns the end offset. */
  public static int readHeader(Parcel p) {
    return SafeParcelReader.validateObjectHeader(p);
  }

  /**
   * Same as readHeader; the library throws its parse exception when the header is malformed.
   */
  public static int validateObjectHeader(Parcel p) {
    return SafeParcelReader.validateObjectHeader(p);
  }

  public static int readInt(Parcel p, int header) {
    return SafeParcelReader.readInt(p, header);
  }

  public static boolean readBoolean(Parcel p, int header) {
    return SafeParcelReader.readBoolean(p, header);
  }

  public static double readDouble(Parcel p, int header) {
    return SafeParcelReader.readDouble(p, header);
  }

  public static String readString(Parcel p, int header) {
    return SafeParcelReader.createString(p, header);
  }

  public static String createString(Parcel p, int header) {
    return SafeParcelReader.createString(p, header);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> T readParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
    return (T) SafeParcelReader.createParcelable(p, header, (Parcelable.Creator) creator);
  }

  public static <T> T[] readTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createTypedArray(p, header, creator);
  }

  public static String[] readStringArray(Parcel p, int header) {
    return SafeParcelReader.createStringArray(p, header);
  }

  public static byte[] readByteArray(Parcel p, int header) {
    return SafeParcelReader.createByteArray(p, header);
  }

  /**
   * Moves past a field whose id the caller does not handle; skipUnknownField makes the same call.
   */
  public static void skipField(Parcel p, int header) {
    SafeParcelReader.skipUnknownField(p, header);
  }

  public static void skipUnknownField(Parcel p, int header) {
    SafeParcelReader.skipUnknownField(p, header);
  }

  /**
   * Fails with the library's parse exception when the position is not at end; checkEnd and
   * ensureAtEnd are identical.
   */
  public static void finishHeader(Parcel p, int end) {
    SafeParcelReader.ensureAtEnd(p, end);
  }

  public static void checkEnd(Parcel p, int end) {
    SafeParcelReader.ensureAtEnd(p, end);
  }

  public static void ensureAtEnd(Parcel p, int end) {
    SafeParcelReader.ensureAtEnd(p, end);
  }
}
