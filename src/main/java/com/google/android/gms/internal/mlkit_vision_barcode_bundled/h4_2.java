package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Thrown by ML Kit's shaded protobuf-lite runtime (barcode engine) for a message that misses required fields. */
public class h4_2 extends RuntimeException {
    public h4_2() {
        super("Message was missing required fields.");
    }
}
