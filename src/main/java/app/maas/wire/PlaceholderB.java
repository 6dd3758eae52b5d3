/*
 * Declares an empty final class with no fields or methods.
 */
package app.maas.wire;

public final class PlaceholderB {
}
