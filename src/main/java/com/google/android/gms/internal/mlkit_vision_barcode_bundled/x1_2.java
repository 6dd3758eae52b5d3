package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Shrunk name of a class of ML Kit's shaded protobuf-lite runtime (barcode engine internals): only what the copied protos use. */
public class x1_2<M, B> {
    public final b2_2 defaultInstance;

    public x1_2(b2_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
