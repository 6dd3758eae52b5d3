package app.maas.wire;

/**
 * Declares nothing, so instances carry neither data nor behaviour.
 */
public final class EmptyHolder {
}
