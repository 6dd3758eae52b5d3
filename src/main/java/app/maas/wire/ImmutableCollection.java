/*
 * Base for read-only collections. Every mutating Collection method throws
 * UnsupportedOperationException, and iteration goes through iteratorFromStart. toArray either
 * copies a slice of a subclass's backing array or sizes a target array and fills it through
 * copyInto. Subclasses that return a backing array from internalArray must also give its bounds
 * through internalArrayStart and internalArrayEnd.
 */
package app.maas.wire;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * The no-argument toArray passes this zero-length array. A non-empty collection then takes the
     * path that makes a fresh array of the right size. An empty collection gets this shared array
     * back after copyInto.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.AbstractCollection
    public Iterator iterator() {
        return iteratorFromStart();
    }

    /**
     * Subclasses supply their iterator here, and iterator returns it unchanged.
     */
    public abstract ImmutableListIterator iteratorFromStart();

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * toArray calls this with offset 0 and an array that has at least size() slots.
     */
    int copyInto(int i, Object[] objArr) {
        throw null;
    }

    /**
     * Subclasses without a backing array keep null here, which makes toArray fill the result
     * through copyInto.
     */
    Object[] internalArray() {
        return null;
    }

    /**
     * Read only after internalArray has returned a non-null array. The elements from start up to,
     * but not including, end form the result.
     */
    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        tArr.getClass();
        int size = size();
        // Example: size 3 with a length-1 argument takes this branch. With a backing array, the
        // slice is copied into a new array of the argument's class.
        if (tArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return (T[]) Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), tArr.getClass());
            }
            // a new array of the same component type with room for every element
            if (tArr.length != 0) {
                // Shrinking to length 0 keeps the component type while dropping the caller's
                // elements. The next copyOf then yields size null slots for copyInto to fill.
                tArr = Arrays.copyOf(tArr, 0);
            }
            tArr = Arrays.copyOf(tArr, size);
        } else if (tArr.length > size) {
            // Follows the Collection.toArray rule of nulling the slot after the last element when
            // the caller's array is larger. For example, size 2 into a length-5 array nulls index
            // 2.
            tArr[size] = null;
        }
        copyInto(0, tArr);
        return tArr;
    }
}
