/*
 * A read-only list view over an EntrySet's flat array of keys and values; each get call builds a
 * new immutable Map.Entry.
 */
package app.helpers;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final EntrySet entrySet;

    public EntryListView(EntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        EntrySet entrySet = this.entrySet;
        // The index is checked against the pair count, not the array length.
        oblanex.CoroutineLaunchers.checkElementIndex(index, entrySet.entryCount);
        // Keys and values sit side by side, so index 3 reads the key from slot 6 and the value
        // from slot 7.
        int i = index * 2;
        Object key = entrySet.alternatingEntries[i];
        key.getClass();
        Object value = entrySet.alternatingEntries[i + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.entryCount;
    }
}
