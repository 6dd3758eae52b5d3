package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Shrunk name of a class of ML Kit's shaded protobuf-lite runtime (barcode engine internals): only what the copied protos use. */
public abstract class d0_2 {
}
