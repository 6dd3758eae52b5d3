package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Schema lookup of ML Kit's shaded protobuf-lite runtime (barcode engine); c is the shared one. */
public final class r3_2 {
    public static final r3_2 c = new r3_2();

    /** The schema of a message class (none is available in this copy). */
    public <T> x3_2<T> b(Class<T> messageType) {
        throw new UnsupportedOperationException("no schema for " + messageType.getName());
    }
}
