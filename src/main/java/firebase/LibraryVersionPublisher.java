package firebase;

import java.util.Set;

/** Firebase's user-agent publisher: the library versions and the global version registrar. */
public final class LibraryVersionPublisher {
    public final Set versions;
    public final LibraryVersionRegistrar registrar;

    public LibraryVersionPublisher(Set versions, LibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
