/*
 * Presents an AsMapView as a set of entries. Membership is checked against the submap's entry set,
 * and iteration is handed to EntrySetIterator. Removing an entry deletes its key from the
 * multimap's backing map and clears the value collection that was removed.
 */
package app.maas.wire;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends BaseSet {
    public final AsMapView map;

    public EntrySetView(AsMapView map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        Collection entries = this.map.submap.entrySet();
        // getClass acts as a null check, so a null entry set throws NullPointerException here
        // instead of reading as empty.
        entries.getClass();
        boolean contains = false;
        try {
            contains = entries.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            // an incompatible or null element counts as not contained
        }
        return contains;
    }

    @Override
    public final Iterator iterator() {
        return new EntrySetIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        // Membership is checked first, so entries not in the view return false without touching
        // the backing map.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        ListMultimapBase multimap = this.map.multimap;
        Object key = entry.getKey();
        Map backingMap = multimap.map;
        backingMap.getClass();
        Object removed = null;
        try {
            removed = backingMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // an incompatible or null key removes nothing
        }
        // If the key was absent or its removal threw, there is nothing to clear. The method still
        // returns true because contains found the entry.
        Collection collection = (Collection) removed;
        if (collection == null) {
            return true;
        }
        collection.size();
        collection.clear();
        return true;
    }
}
