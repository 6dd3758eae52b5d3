/*
 * Walks an EmptyMap by slot index, and subclasses choose through elementAt what each slot yields.
 * The iterator records the map's modification count when it is created, and next and remove throw
 * ConcurrentModificationException once the map's count differs. nextIndex holds the next slot, or
 * a negative value when iteration is done. remove deletes the last returned key through the map's
 * own remove method.
 */
package app.maas.wire;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
    /**
     * The map's modCount as seen by this iterator; any change made outside remove leaves the two
     * counts unequal.
     */
    public int expectedModCount;
    /**
     * The slot returned by the last next, or -1 when there is nothing to remove.
     */
    public int indexToRemove;
    public int nextIndex;
    public final EmptyMap map;

    public IndexedIterator(EmptyMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        // An empty map starts at -1, so hasNext is false at once; any other map starts at slot 0.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.indexToRemove = -1;
    }

    public abstract Object elementAt(int index);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        EmptyMap emptyMap = this.map;
        if (emptyMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasNext()) {
            int i = this.nextIndex;
            this.indexToRemove = i;
            Object element = elementAt(i);
            int following = i + 1;
            // Example: with entryCount 3, after slot 2 is returned the following index 3 reaches
            // entryCount, so nextIndex becomes -1 and hasNext turns false.
            this.nextIndex = following >= emptyMap.entryCount ? -1 : following;
            return element;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i;
        EmptyMap emptyMap = this.map;
        if (emptyMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // indexToRemove is -1 before the first next and after each remove, so remove is allowed
        // once per call to next.
        if (this.indexToRemove >= 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Keeps in step with the modification count that the map's remove() advances.
        this.expectedModCount += 32;
        Object[] keys = emptyMap.keys;
        keys.getClass();
        // The key is read from the map's keys array at the slot last returned by next.
        emptyMap.remove(keys[this.indexToRemove]);
        // nextIndex drops by one so that next reads the removed slot's index again. If iteration
        // had already ended at -1, it becomes -2 and hasNext stays false.
        this.nextIndex--;
        this.indexToRemove = -1;
    }
}
