package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Barcode detector options of the barcode engine. */
public final class v_2 {
    /** Barcode formats to recognize. */
    public int m;
    /** Whether unrecognized barcodes are reported. */
    public boolean n;
}
