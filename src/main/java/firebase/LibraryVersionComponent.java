package firebase;

/** Firebase's library-version component; a VersionExtractor turns a value into the version. */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        Object apply(Object value);
    }
}
