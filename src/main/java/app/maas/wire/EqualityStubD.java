/*
 * Overrides equals and hashCode, and holds no state of its own.
 */
package app.maas.wire;

public final class EqualityStubD {

  @Override
  public final boolean equals(Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
