package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Extension registry of ML Kit's shaded protobuf-lite runtime (barcode engine) (a message is parsed with one). */
public class o1_2 {
}
