package androidx.appcompat.widget;

import java.util.HashMap;

/**
 * One-entry property maps of the encoders' fields: g (app.helpers) and f (app.maas.wire) map the
 * marker annotation class to the field's annotation value.
 */
public final class v0_2 {

    public static HashMap g(Class<?> key, Object annotation) {
        HashMap map = new HashMap();
        map.put(key, annotation);
        return map;
    }

    public static HashMap f(Class<?> key, Object annotation) {
        return g(key, annotation);
    }
}
