package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Marker of the messages of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public interface j3_2 {
}
