package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Base of the lists of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public abstract class y0_2<E> extends java.util.AbstractList<E> {
    /** Whether the list may still be changed. */
    public boolean m = true;
}
