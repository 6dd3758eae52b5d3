/*
 * Declares an interface with no methods, usable only as a type.
 */
package app.maas.wire;

public interface MarkerInterface {
}
