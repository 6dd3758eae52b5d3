package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Int list of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public interface g2_2 extends java.util.List<Integer> {
}
