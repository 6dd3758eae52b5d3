package config;

import java.util.Map;

/** Seals a field's property map (util.PropertyMaps). */
public final class ProtoEncodingConfig {
    public static Map build(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
}
