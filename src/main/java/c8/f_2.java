package c8;

/** Firebase's library-version component (shrunk name); a_2 turns a value into the version. */
public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        Object apply(Object value);
    }
}
