package properties;

import java.util.Map;

/** Seals a field's property map (util.PropertyMaps). */
public final class PropertyMaps {
    public static Map seal(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
    public static Map wrap(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
}
