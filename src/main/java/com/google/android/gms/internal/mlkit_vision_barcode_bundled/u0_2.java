package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Message of ML Kit's shaded protobuf-lite runtime (barcode engine) used as a field type by the barcode protos; x() is its default instance. */
public final class u0_2 {
    private static final u0_2 DEFAULT = new u0_2();

    /** The default instance. */
    public static u0_2 x() {
        return DEFAULT;
    }
}
