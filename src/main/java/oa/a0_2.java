package oa;

public abstract class a0_2 {
    public long a() {
        return -1L;
    }

    public abstract s_2 b();

    public abstract void c(ya.f_2 target);
}
