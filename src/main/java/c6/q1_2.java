package c6;

import java.util.Map;

/** Seals a field's property map (util.PropertyMaps). */
public final class q1_2 {
    public static Map f(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
}
