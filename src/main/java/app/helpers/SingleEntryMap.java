/*
 * A map holding one key-value pair; AbstractMap builds lookups and views from the entry set below.
 */
package app.helpers;

import java.util.Collections;
import java.util.Set;

/** Read-only map of exactly one entry. */
public final class SingleEntryMap extends ImmutableMapBase {
    public final Object key;
    public final Object value;

    public SingleEntryMap(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Set entrySet() {
        // Builds a fresh one-element set on each call; its entry is read-only, so setValue throws
        // UnsupportedOperationException.
        return Collections.singletonMap(key, value).entrySet();
    }
}
