/*
 * Registry handed to JsonEncoder. Map a holds object encoders, whose output is wrapped in a JSON
 * object, and map b holds value encoders, which write a single JSON value. Registering a class in
 * one map removes it from the other, so each class has at most one encoder. Defaults cover String,
 * Boolean and Date, c is the fallback that throws for unknown types, and setting d to true makes
 * the writer drop null fields.
 */
package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import l7.ObjectEncoder;
import l7.ValueEncoder;
import l7.ValueEncoderContext;

public final class JsonConfig implements EncoderConfig {
    public static final DefaultObjectEncoder e = new DefaultObjectEncoder(0);
    public static final DefaultValueEncoder f = new DefaultValueEncoder(0);
    public static final DefaultValueEncoder g = new DefaultValueEncoder(1);
    public static final DateEncoder h = new DateEncoder();
    public final DefaultObjectEncoder c;
    public boolean d;
    public final HashMap a;
    public final HashMap b;

    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat a;

        static {
            // Formats in UTC with milliseconds; for example, the epoch instant becomes
            // "1970-01-01T00:00:00.000Z".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            a = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override // l7.ValueEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            ((ValueEncoderContext) obj2).add(a.format((Date) obj));
        }
    }

    public JsonConfig() {
        HashMap hashMap = new HashMap();
        this.a = hashMap;
        HashMap hashMap2 = new HashMap();
        this.b = hashMap2;
        this.c = e;
        this.d = false;
        hashMap2.put(String.class, f);
        hashMap.remove(String.class);
        hashMap2.put(Boolean.class, g);
        hashMap.remove(Boolean.class);
        hashMap2.put(Date.class, h);
        hashMap.remove(Date.class);
    }

    @Override // app.json.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.a.put(cls, objectEncoder);
        this.b.remove(cls);
        return this;
    }
}
