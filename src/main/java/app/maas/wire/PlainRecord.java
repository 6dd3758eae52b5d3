/*
 * Declares a final class with no fields or methods of its own.
 */
package app.maas.wire;

public final class PlainRecord {
}
