/*
 * Streams objects as JSON through android.util.JsonWriter and acts as the context that encoders
 * write into. f writes a value by the first rule that matches, in this order: null, Number,
 * arrays, Collections, Maps, a registered object encoder, a registered value encoder, Enum name,
 * and finally the fallback encoder. Field writes go through g, which applies the null-skipping
 * rule, and most writes first call h, which refuses to work once a is false.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import l7.FieldDescriptor;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;
import l7.ValueEncoder;
import l7.ValueEncoderContext;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Whether this context may still be written to; h throws once it is false.
     */
    public boolean a = true;
    public final JsonWriter b;
    /**
     * When true, fields whose value is null are left out entirely rather than written as null.
     */
    public final boolean f;
    /**
     * Object encoders keyed by exact class; lookups do not follow superclasses.
     */
    public final Map<Class<?>, ObjectEncoder<?>> c;
    public final Map<Class<?>, ValueEncoder<?>> d;
    /**
     * Used when no other rule matches; the default from JsonConfig throws EncodingException.
     */
    public final ObjectEncoder<Object> e;

    public JsonValueWriter(Writer writer, HashMap hashMap, HashMap hashMap2, DefaultObjectEncoder fallbackEncoder, boolean z) {
        this.b = new JsonWriter(writer);
        this.c = hashMap;
        this.d = hashMap2;
        this.e = fallbackEncoder;
        this.f = z;
    }

    @Override // l7.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int v) throws IOException {
        String str = fieldDescriptor.name;
        h();
        this.b.name(str);
        h();
        this.b.value(v);
        return this;
    }

    @Override // l7.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        h();
        this.b.name(str);
        h();
        this.b.value(j);
        return this;
    }

    @Override // l7.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        return g(obj, fieldDescriptor.name);
    }

    @Override // l7.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        h();
        this.b.value(str);
        return this;
    }

    @Override // l7.ValueEncoderContext
    public final ValueEncoderContext add(boolean z) throws IOException {
        h();
        this.b.value(z);
        return this;
    }

    /**
     * Writes one object member. In skip mode a null value returns before the name is written, so
     * the member is left out; otherwise the name is written, followed by the value or a JSON null.
     */
    public final JsonValueWriter g(Object obj, String str) throws IOException {
        if (this.f) {
            if (obj == null) {
                return this;
            }
            h();
            this.b.name(str);
            return f(obj);
        }
        h();
        this.b.name(str);
        if (obj == null) {
            this.b.nullValue();
            return this;
        }
        return f(obj);
    }

    public final JsonValueWriter f(Object obj) throws IOException {
        if (obj == null) {
            this.b.nullValue();
            return this;
        }
        // Numbers are written directly, before any registered encoder is checked, so an encoder
        // registered for a Number subclass is never reached.
        if (obj instanceof Number) {
            this.b.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                h();
                // A byte array becomes one Base64 string; flag 2 is NO_WRAP, so no line breaks are
                // added. For example, {1, 2} becomes "AQI=".
                this.b.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // Other arrays become JSON arrays: primitive elements are written directly, and object
            // elements recurse through f.
            this.b.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    this.b.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    h();
                    this.b.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    this.b.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    this.b.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    f(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    f(obj2);
                }
            }
            this.b.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            this.b.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                f(it.next());
            }
            this.b.endArray();
            return this;
        }
        if (obj instanceof Map) {
            this.b.beginObject();
            // Keys must be Strings; a non-String key raises ClassCastException, which is rethrown
            // as EncodingException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    g(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.b.endObject();
            return this;
        }
        Class<?> cls = obj.getClass();
        // A registered object encoder writes its fields into this context between beginObject and
        // endObject.
        ObjectEncoder objectEncoder = this.c.get(cls);
        if (objectEncoder != null) {
            this.b.beginObject();
            objectEncoder.encode(obj, this);
            this.b.endObject();
            return this;
        }
        // A value encoder writes a single value back through add(String) or add(boolean), with no
        // surrounding object.
        ValueEncoder valueEncoder = this.d.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // An enum with no registered encoder is written as its constant name; for example, a
            // constant RED becomes "RED".
            String name = ((Enum) obj).name();
            h();
            this.b.value(name);
            return this;
        }
        // Last resort: whatever the fallback encoder writes is wrapped in a JSON object.
        this.b.beginObject();
        this.e.encode(obj, this);
        this.b.endObject();
        return this;
    }

    /**
     * Guard called before writes; a false a means a parent context has taken over, and this one
     * must not be used.
     */
    public final void h() {
        if (!this.a) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
