package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Int list of ML Kit's shaded protobuf-lite runtime (barcode engine); p is the shared empty one. */
public final class c2_2 extends java.util.ArrayList<Integer> implements g2_2 {
    public static final c2_2 p = new c2_2();
}
