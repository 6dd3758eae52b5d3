/*
 * An empty final class with no fields, constructors or methods.
 */
package app.maas.wire;

public final class PlaceholderC2 {}
