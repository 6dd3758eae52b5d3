/*
 * Exposes a PackedMap's entries as a set. size returns the count given at construction, and
 * contains checks a candidate entry against the map. Iteration and copyInto go through a
 * MapEntryList built over this set on first use and kept in the inherited cachedList field, so
 * every later call reuses the same list.
 */
package app.maas.wire;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends PackedSet {
    /**
     * count is fixed at construction and is what size reports, whatever the map later holds.
     */
    public final transient int count;
    public final transient Object[] entries;
    public final transient PackedMap map;

    public MapEntrySet(PackedMap map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override // java.util.Set
    public final boolean contains(Object value) {
        if (value instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) value;
            Object key = entry.getKey();
            Object entryValue = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so an entry with a null value is never reported as contained. Example: an entry
            // with key k and value 5 is contained only if map.get(k) equals 5.
            if (entryValue != null && entryValue.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        // The list view of the entries is built on first use and cached.
        PackedList entryList = this.cachedList;
        // The list is created lazily and is not synchronized, so two threads arriving at the same
        // time can each build one.
        if (entryList == null) {
            entryList = new MapEntryList(this);
            this.cachedList = entryList;
        }
        return entryList.copyInto(offset, dest);
    }

    @Override
    public final PackedListIterator listIterator() {
        PackedList entryList = this.cachedList;
        if (entryList == null) {
            entryList = new MapEntryList(this);
            this.cachedList = entryList;
        }
        // listIterator and iterator both start the cached list's iterator at position 0.
        return entryList.listIterator(0);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        PackedList entryList = this.cachedList;
        if (entryList == null) {
            entryList = new MapEntryList(this);
            this.cachedList = entryList;
        }
        return entryList.listIterator(0);
    }

    @Override // java.util.Set
    public final int size() {
        return this.count;
    }
}
