package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Array-backed float list of ML Kit's shaded protobuf-lite runtime (barcode engine); p is the shared empty, immutable one. */
public final class v1_2 extends y0_2<Float> implements f2, java.util.RandomAccess {
    public static final v1_2 p = new v1_2(new float[0], 0, false);
    public float[] n;
    public int o;

    public v1_2(float[] values, int size, boolean mutable) {
        this.n = values;
        this.o = size;
        this.m = mutable;
    }

    public final void g(float value) {
        if (o == n.length) {
            n = java.util.Arrays.copyOf(n, Math.max(10, o * 2));
        }
        n[o++] = value;
    }

    @Override
    public Float get(int index) {
        if (index >= o) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return n[index];
    }

    @Override
    public int size() {
        return o;
    }
}
