package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Shrunk name of a class of ML Kit's shaded protobuf-lite runtime (barcode engine internals): only what the copied protos use. */
public final class v_2 {
    /** Barcode formats to recognize. */
    public int m;
    /** Whether unrecognized barcodes are reported. */
    public boolean n;
}
