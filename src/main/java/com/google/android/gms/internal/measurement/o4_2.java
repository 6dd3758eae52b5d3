package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

/** Parse registers of ML Kit's shaded protobuf-lite runtime (barcode engine): the extension registry in use. */
public final class o4_2 {
    public final o1_2 extensionRegistry;

    public o4_2(o1_2 extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
