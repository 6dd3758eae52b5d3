package cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** A phantom reference of ML Kit's cleaner, kept alive by the set it is registered in. */
public final class CleanerReference extends PhantomReference {
    public final Set references;

    public CleanerReference(Object referent, ReferenceQueue queue, Set references) {
        super(referent, queue);
        this.references = references;
    }
}
