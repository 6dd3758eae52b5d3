package measurement;

/** Supplies one configured value. */
public interface ValueProvider {
    Object get();
}
