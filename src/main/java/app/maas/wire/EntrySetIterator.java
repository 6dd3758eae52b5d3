/*
 * Walks the entries of an AsMapView's submap and returns each key paired with a WrappedList view
 * of its value list, built over the owning multimap. next records the current value collection,
 * and remove depends on it. remove deletes the entry through the delegate and empties that
 * collection, so remove is allowed once after each next.
 */
package app.maas.wire;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class EntrySetIterator implements Iterator {
    public final Iterator delegate;
    /**
     * Set by next and reset to null by remove. A null value means there is no entry available to
     * remove.
     */
    public Collection currentValues;
    public final AsMapView owner;

    public EntrySetIterator(AsMapView owner) {
        this.owner = owner;
        this.delegate = owner.submap.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry next = (Map.Entry) this.delegate.next();
        this.currentValues = (Collection) next.getValue();
        Object key = next.getKey();
        ListMultimapBase multimap = this.owner.multimap;
        Collection value = (Collection) next.getValue();
        ListMultimapBase listMultimap = multimap;
        List list = (List) value;
        // RandomAccess lists get the RandomAccessWrappedList form, so the random-access marker
        // carries over to the view handed out.
        WrappedList wrapped = list instanceof RandomAccess
                ? new RandomAccessWrappedList(listMultimap, key, list, null)
                : new WrappedList(listMultimap, key, list, null);
        return new MapEntryPair(key, wrapped);
    }

    @Override // java.util.Iterator
    public final void remove() {
        boolean z = true;
        if (this.currentValues == null) {
            z = false;
        }
        if (z) {
            this.delegate.remove();
            this.currentValues.size();
            // The removed value collection is cleared as well as unlinked, so anything still
            // holding that same collection sees it empty.
            this.currentValues.clear();
            this.currentValues = null;
            return;
        }
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
