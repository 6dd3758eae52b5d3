package oa;

public final class c0_2 extends d0_2 {
    public final s_2 n;
    public final long o;
    public final ya.g_2 p;

    public c0_2(s_2 type, long length, ya.e_2 source) {
        super();
        n = type;
        o = length;
        p = source;
    }

    @Override
    public final long c() {
        return o;
    }

    @Override
    public final s_2 k() {
        return n;
    }

    @Override
    public final ya.g_2 r() {
        return p;
    }
}
