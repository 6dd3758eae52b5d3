package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Float list of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public interface f2 extends java.util.List<Float> {
}
