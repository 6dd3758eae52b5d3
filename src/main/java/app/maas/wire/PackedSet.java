/*
 * Gives read-only sets Set equality and hashing built on their own iteration. iteratorFromStart
 * casts the result of listIterator(), so a subclass must return an ImmutableListIterator.
 */
package app.maas.wire;

import java.util.Collection;
import java.util.Set;

/** A read-only set; subclasses iterate through a list view kept in cachedList. */
public abstract class PackedSet extends ImmutableCollection implements Set {
    public transient PackedList cachedList;

    public abstract PackedListIterator listIterator();

    @Override
    public ImmutableListIterator iteratorFromStart() {
        return (ImmutableListIterator) listIterator();
    }

    @Override
    public boolean equals(Object obj) {
        // Other sets are equal when the sizes match and this contains all of their elements.
        return obj == this || (obj instanceof Set && ((Set) obj).size() == size() && containsAll((Collection) obj));
    }

    @Override
    public int hashCode() {
        // Element hashes are summed, with null as 0, so order does not matter and int overflow
        // wraps.
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
