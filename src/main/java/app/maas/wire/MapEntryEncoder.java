/*
 * Encodes a Map.Entry by adding its key under MAP_KEY_FIELD and then its value under
 * MAP_VALUE_FIELD of the supplied ObjectEncoderContext.
 */
package app.maas.wire;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // The argument must be a Map.Entry and the context an ObjectEncoderContext, or these casts
        // throw ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        Charset charset = MapEntryConstants.CHARSET;
        Object key = entry.getKey();
        context.add(MapEntryConstants.MAP_KEY_FIELD, key);
        context.add(MapEntryConstants.MAP_VALUE_FIELD, entry.getValue());
    }
}
