package app.maas.wire;

import java.util.Map;

/**
 * Base of the map entries handed out by the multimap views.
 */
public abstract class AbstractMapEntry implements Map.Entry {}
