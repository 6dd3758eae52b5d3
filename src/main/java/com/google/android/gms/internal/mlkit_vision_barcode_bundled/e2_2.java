package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Enum verifier of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public interface e2_2 {
    /** Whether the number is a known enum value. */
    boolean a(int number);
}
