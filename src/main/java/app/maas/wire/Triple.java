/*
 * Three public, mutable, untyped slots, each null until set.
 */
package app.maas.wire;

public final class Triple {
  public Object first;
  public Object second;
  public Object third;
}
