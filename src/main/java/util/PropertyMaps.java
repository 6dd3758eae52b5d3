package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Seals a field's property map: an unmodifiable copy. */
public final class PropertyMaps {
    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
