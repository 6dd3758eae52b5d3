package c8;

/** Firebase's global library-version registrar (shrunk name); b is the one instance, made on first use. */
public final class c_2 {
    public static volatile c_2 b;
}
