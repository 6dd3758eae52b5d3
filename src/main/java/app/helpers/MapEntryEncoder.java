package app.helpers;

import java.io.IOException;
import java.util.Map;
import l7.d;
import l7.e_2;

/**
 * Writes a Map.Entry through the e_2 context as two fields: the key under
 * EncoderContext.keyDescriptor first, then the value under EncoderContext.valueDescriptor.
 */
public final class MapEntryEncoder implements d {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void a(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        e_2 ctx = (e_2) context;
        Object key = entry.getKey();
        ctx.e(EncoderContext.keyDescriptor, key);
        ctx.e(EncoderContext.valueDescriptor, entry.getValue());
    }
}
