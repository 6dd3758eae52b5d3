package u7;

/** Holder of a library callback type; a_3 turns one value into another. */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object apply(Object value);
    }
}
