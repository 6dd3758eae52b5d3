/*
 * Read-only List base whose equality, hashing, searches, copying, iteration and sub-lists are all
 * computed from size() and get(int). The index-based add, addAll, remove and set throw
 * UnsupportedOperationException. A sub-list is this list itself, the shared empty list, or a
 * SubListView that forwards reads with an offset.
 */
package app.helpers;

import oblanex.CoroutineLaunchers;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator returns it rather than allocating a new
     * iterator.
     */
    public static final BoundedListIterator EMPTY_ITERATOR = new BoundedListIterator(ImmutableListImpl.EMPTY, 0);

    @Override
    @Deprecated
    public final void add(int wutName, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int wutName, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Fills target from slot 0 and returns the count written. Target needs at least size() slots,
     * or an ArrayIndexOutOfBoundsException is thrown partway through.
     */
    @Override
    public int copyTo(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any List with the same elements in the same order, whatever its class. Two
        // elements match when they are the same reference or when element.equals(other) holds.
        if (obj instanceof List) {
            List other = (List) obj;
            int size = size();
            if (size != other.size()) {
                return false;
            }
            // Uses a fast indexed walk when the other list has cheap get; otherwise both lists are
            // walked by iterator.
            if (other instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    Object element = get(i);
                    Object otherElement = other.get(i);
                    if (element != otherElement && (element == null || !element.equals(otherElement))) {
                        return false;
                    }
                }
                return true;
            }
            BoundedListIterator iterator = listIterator(0);
            Iterator otherIterator = other.iterator();
            while (iterator.hasMoreForward()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                Object element = iterator.advance();
                Object otherElement = otherIterator.next();
                if (element != otherElement
                        && (element == null || !element.equals(otherElement))) {
                    return false;
                }
            }
            // Rejects another list whose iterator yields more elements than its size() reported.
            return !otherIterator.hasNext();
        }
        return false;
    }

    /**
     * Same formula as List.hashCode, so an equal list of another class hashes alike. Element
     * hashes 5 and 7 give (31 + 5) * 31 + 7 = 1123. A null element throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    /**
     * Null counts as absent, so indexOf returns -1 and contains returns false for it, without
     * scanning.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * The full range returns this list, an empty range returns the shared empty list, and anything
     * else becomes a view. For size 5, subList(1, 4) makes a SubListView with offset 1 and length
     * 3.
     */
    @Override
    public ImmutableListBase subList(int i, int j) {
        CoroutineLaunchers.checkRange(i, j, size());
        if (j - i == size()) {
            return this;
        }
        if (j - i == 0) {
            return ImmutableListImpl.EMPTY;
        }
        return new SubListView(this, i, j - i);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans backward so the highest matching index is found first.
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final BoundedListIterator listIterator(int index) {
        CoroutineLaunchers.checkPositionIndex(index, size());
        // Any empty list hands back the one shared EMPTY_ITERATOR instead of a new iterator.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new BoundedListIterator(this, index);
    }

    @Override
    @Deprecated
    public final Object remove(int wutName) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int wutName, Object obj) {
        throw new UnsupportedOperationException();
    }
}
