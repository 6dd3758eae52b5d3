package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Generated-message base of ML Kit's shaded protobuf-lite runtime (barcode engine): v(method, arg) is the generated dispatch, o registers a
 * default instance, r tells whether a message is initialized.
 */
public abstract class b2_2<M, B> {
    private static final java.util.Map<Class<?>, b2_2<?, ?>> defaults = new java.util.concurrent.ConcurrentHashMap<>();

    /** Generated dispatch: 1 isInitialized, 2 build info, 3 new instance, 4 new builder, 5 default instance... */
    public abstract Object v(int method, b2_2 arg);

    public final x1_2 h() {
        return (x1_2) v(5, null);
    }

    public static void o(Class<?> type, b2_2<?, ?> defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public static boolean r(b2_2<?, ?> message, boolean memoize) {
        Object initialized = message.v(1, null);
        return initialized == null || ((Number) initialized).byteValue() == 1;
    }
}
