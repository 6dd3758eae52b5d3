package oa;

/** A response body: its length, media type and source. */
public abstract class d0_2 {
    public abstract long c();

    public abstract s_2 k();

    public abstract ya.g_2 r();
}
