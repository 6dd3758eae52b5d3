package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Array-backed object list of ML Kit's shaded protobuf-lite runtime (barcode engine); p is the shared empty, immutable one. */
public final class s3_2<E> extends java.util.ArrayList<E> implements i2_2<E> {
    public static final s3_2 p = new s3_2(false);
    private final boolean mutable;

    public s3_2(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public boolean c() {
        return mutable;
    }

    @Override
    public i2_2<E> i(int capacity) {
        s3_2<E> copy = new s3_2<>(true);
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}
