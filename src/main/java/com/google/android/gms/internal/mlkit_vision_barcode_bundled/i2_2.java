package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** List of ML Kit's shaded protobuf-lite runtime (barcode engine) that can be made immutable. */
public interface i2_2<E> extends java.util.List<E> {
    /** Whether the list may still be changed. */
    boolean c();

    /** A changeable copy with room for capacity elements. */
    i2_2<E> i(int capacity);
}
