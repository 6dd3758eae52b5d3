/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.helpers;

public final class SpareHolderK8 {
}
