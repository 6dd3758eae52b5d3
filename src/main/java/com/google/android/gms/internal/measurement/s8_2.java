package com.google.android.gms.internal.measurement;

/**
 * Measurement flag values read through n.a(). No flag service is reached from this app, so each
 * flag gives its default.
 */
public final class s8_2 {
    public static final s8_2 n = new s8_2();

    private s8_2() {
    }

    public s8_2 a() {
        return this;
    }

    public long k() {
        return 0L;
    }

    public long H() {
        return 0L;
    }
}
