package c8;

/** Firebase's library version (shrunk name), one component per library. */
public interface d {
}
