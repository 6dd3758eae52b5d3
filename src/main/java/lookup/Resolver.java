package lookup;

/** Resolves a value from a pair of keys; null when there is none. */
public interface Resolver {
    String b(String first, String second);
}
