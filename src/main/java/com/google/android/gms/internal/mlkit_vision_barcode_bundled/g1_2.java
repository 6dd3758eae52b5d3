package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Byte string of ML Kit's shaded protobuf-lite runtime (barcode engine); n is the empty one. */
public final class g1_2 {
    public static final g1_2 n = new g1_2(new byte[0]);
    public final byte[] bytes;

    public g1_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
