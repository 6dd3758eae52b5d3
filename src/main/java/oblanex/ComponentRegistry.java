package oblanex;

import java.util.Map;

/** Seals a field's property map (util.PropertyMaps). */
public final class ComponentRegistry {
    public static Map register(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
}
