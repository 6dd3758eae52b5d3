package descriptors;

import java.util.Map;

/** Seals a field's property map (util.PropertyMaps). */
public final class DescriptorBuilder {
    public static Map build(Map map) {
        return util.PropertyMaps.unmodifiableCopy(map);
    }
}
