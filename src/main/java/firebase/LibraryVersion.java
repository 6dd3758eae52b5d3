package firebase;

/** Firebase's library version, one component per library. */
public interface LibraryVersion {
}
