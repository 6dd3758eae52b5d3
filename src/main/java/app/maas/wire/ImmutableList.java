/*
 * Read-only, random-access List base class in which every query, equality, hashing, iteration and
 * sub-list method is built on size() and get(int). All index-based mutators are deprecated and
 * throw UnsupportedOperationException. Null elements are treated as absent: of rejects them,
 * indexOf and lastIndexOf report null as missing, and hashCode calls each element's hashCode
 * directly. Iterators come from listIterator(int), which returns one shared iterator for any empty
 * list.
 */
package app.maas.wire;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * This shared iterator is positioned at 0 over RegularImmutableList.EMPTY and is returned for
     * every empty list instead of a new object.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * Checks each slot so that the exception names the offending index; for example, of("a", null)
     * fails with "at index 1".
     */
    public static RegularImmutableList of(Object first, Object second) {
        Object[] elements = {first, second};
        for (int i = 0; i < 2; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new RegularImmutableList(2, elements);
    }

    /**
     * Like remove and set, this is deprecated and always throws, so the list can never change
     * after it is built.
     */
    @Override // java.util.List
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        // Goes through indexOf, so contains(null) returns false instead of throwing.
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size2 = size();
        if (size2 != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size2; i++) {
                if (!oblanex.CoroutineLaunchers.equalsNullSafe(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        do {
            if (!listIterator.hasNextElement()) {
                return true ^ it.hasNext();
            }
        } while (it.hasNext() && oblanex.CoroutineLaunchers.equalsNullSafe(listIterator.nextElement(), it.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Nulls are never matched, so a null argument returns -1 at once.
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

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator iteratorFromStart() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the first match found is the highest index.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        Preconditions.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
