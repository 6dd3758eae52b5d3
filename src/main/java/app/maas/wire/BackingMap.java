package app.maas.wire;

import java.util.Map;

/**
 * Map from key to value collection that a multimap starts from (empty).
 */
public interface BackingMap extends Map {}
