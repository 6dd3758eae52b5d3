package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Message builder base of ML Kit's shaded protobuf-lite runtime (barcode engine): it holds the default instance. */
public class x1_2<M, B> {
    public final b2_2 defaultInstance;

    public x1_2(b2_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
