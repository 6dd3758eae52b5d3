package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Raw message info of ML Kit's shaded protobuf-lite runtime (barcode engine): the default instance, the info string and its objects. */
public final class t3_2 {
    public final b2_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public t3_2(b2_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
