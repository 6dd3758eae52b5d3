package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Message schema of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public interface x3_2<T> {
    /** Merges the message from bytes[offset, limit). */
    void h(T message, byte[] bytes, int offset, int limit, com.google.android.gms.internal.measurement.o4_2 registers) throws java.io.IOException;

    /** Makes the message immutable. */
    void a(T message);
}
