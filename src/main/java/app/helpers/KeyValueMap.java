package app.helpers;

import java.util.Set;

/** Read-only map over an array of alternating keys and values. */
public final class KeyValueMap extends ImmutableMapBase {
    public final transient Object[] alternatingEntries;

    public KeyValueMap(Object[] alternatingEntries) {
        this.alternatingEntries = alternatingEntries;
    }

    @Override
    public final Set entrySet() {
        return new EntrySet(this, alternatingEntries, alternatingEntries.length / 2);
    }
}
