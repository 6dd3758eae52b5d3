package firebase;

/** Firebase's global library-version registrar; instance is the one registrar, made on first use. */
public final class LibraryVersionRegistrar {
    public static volatile LibraryVersionRegistrar instance;
}
