package common;

import java.util.Map;

/** Seals a field's property map (util.PropertyMaps). */
public final class Descriptors {
    public static Map build(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
}
