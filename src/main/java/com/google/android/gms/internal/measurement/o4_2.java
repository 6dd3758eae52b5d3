package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

/** Shrunk name of the protobuf-lite parse registers of ML Kit's barcode protos (extension registry holder). */
public final class o4_2 {
    public final o1_2 extensionRegistry;

    public o4_2(o1_2 extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
