package cleanup;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** ML Kit's cleaner: the queue its phantom references are enqueued on and the set keeping them alive. */
public final class ReferenceHolder {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());
}
