package n7;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import l7.ObjectEncoder;
import l7.ValueEncoder;
import l7.ValueEncoderContext;

import app.json.EncoderConfig;

/**
 * Map a holds object encoders and b holds value encoders. Each registration removes the class from
 * the other map, so a class sits in at most one.
 */
public final class d implements EncoderConfig {
    public static final n7.a_2 e = new n7.a_2(0);
    public static final b_2 f = new b_2(0);
    public static final b_2 g = new b_2(1);
    public static final a_2 h = new a_2();
    public final n7.a_2 c;
    public boolean d;
    public final HashMap a;
    public final HashMap b;

    public static final class a_2 implements ValueEncoder {
        public static final SimpleDateFormat a;

        static {
            // Dates are always formatted in UTC, so the literal 'Z' suffix matches the time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            a = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override // l7.ValueEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            ((ValueEncoderContext) obj2).add(a.format((Date) obj));
        }
    }

    public d() {
        HashMap hashMap = new HashMap();
        this.a = hashMap;
        HashMap hashMap2 = new HashMap();
        this.b = hashMap2;
        // This is the fallback for classes found in neither map; it always throws
        // EncodingException.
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
        // An object encoder registered later replaces any value encoder for the same class.
        this.b.remove(cls);
        return this;
    }
}
