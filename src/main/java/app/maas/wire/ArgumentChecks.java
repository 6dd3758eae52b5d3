/*
 * Rejects a negative length with an IllegalArgumentException whose message names the label and the
 * value.
 */
package app.maas.wire;

public final class ArgumentChecks {
  public static void requireNonNegative(int len, String label) {
    if (len < 0) {
      throw new IllegalArgumentException(label + " cannot be negative but was: " + len);
    }
  }
}
