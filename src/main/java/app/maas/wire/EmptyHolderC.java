/*
 * Declares no fields or methods, so only the type itself can be used.
 */
package app.maas.wire;

public final class EmptyHolderC {}
