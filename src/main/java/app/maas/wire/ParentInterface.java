package app.maas.wire;

/**
 * Marker parent of ParentWrapper.
 */
public interface ParentInterface {}
