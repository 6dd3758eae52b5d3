package app.helpers;

import java.util.Set;

/** Base of the read-only sets; asList caches the list view that copying and iteration use. */
public abstract class ImmutableSetBase extends AbstractImmutableCollection implements Set {
    public transient ImmutableListBase asList;
}
