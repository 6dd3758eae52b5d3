package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Shrunk name of a class of ML Kit's shaded protobuf-lite runtime (barcode engine internals): only what the copied protos use. */
public abstract class y0_2<E> extends java.util.AbstractList<E> {
    /** Whether the list may still be changed. */
    public boolean m = true;
}
