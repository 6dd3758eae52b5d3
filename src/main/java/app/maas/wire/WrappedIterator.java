/*
 * Iterator over a WrappedCollection's delegate that fails fast if the owner has replaced that
 * delegate. hasNext and next first let the owner refresh itself. They then compare the owner's
 * current delegate by identity with the one captured at construction, and throw
 * ConcurrentModificationException if the two differ. remove deletes through the underlying
 * iterator and then lets the owner react if it has become empty.
 */
package app.maas.wire;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class WrappedIterator implements Iterator {
    public final Collection delegate;
    public final Iterator delegateIterator;
    public final WrappedCollection owner;

    public WrappedIterator(WrappedCollection wrappedCollection) {
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.delegate;
        this.delegate = collection;
        // A List delegate is walked with a ListIterator, matching what the second constructor
        // accepts; any other collection uses its plain iterator.
        this.delegateIterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public WrappedIterator(WrappedCollection wrappedCollection, ListIterator listIterator) {
        this.owner = wrappedCollection;
        this.delegate = wrappedCollection.delegate;
        this.delegateIterator = listIterator;
    }

    final void checkForComodification() {
        WrappedCollection wrappedCollection = this.owner;
        wrappedCollection.refreshIfEmpty();
        if (wrappedCollection.delegate != this.delegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.delegateIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.delegateIterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The element is removed before removeIfEmpty runs, so the owner checks the updated
        // contents.
        this.delegateIterator.remove();
        this.owner.removeIfEmpty();
    }
}
