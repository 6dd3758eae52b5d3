/*
 * Base for read-only list iterators. add, set and remove all throw UnsupportedOperationException,
 * which leaves subclasses to supply only the traversal methods.
 */
package app.maas.wire;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ListIteratorBase<E> implements ListIterator<E>, Iterator<E> {

    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
