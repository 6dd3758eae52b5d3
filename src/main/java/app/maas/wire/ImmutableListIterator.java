/*
 * Walks an ImmutableList in both directions with one cursor, position, the index of the element
 * that next() would return. previous() moves the cursor back before reading, so next() followed by
 * previous() returns the same element twice. The size is read once at construction and bounds
 * forward steps.
 */
package app.maas.wire;

import java.util.NoSuchElementException;

/** Read-only iterator over an ImmutableList by index, from a start position. */
public final class ImmutableListIterator extends PackedListIterator {
    private final ImmutableList list;
    private final int size;
    private int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        oblanex.CoroutineLaunchers.checkPositionIndex(position, list.size());
        this.list = list;
        this.size = list.size();
        this.position = position;
    }

    public boolean hasNextElement() {
        return position < size;
    }

    public Object nextElement() {
        if (!hasNextElement()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasNext() {
        return hasNextElement();
    }

    @Override
    public Object next() {
        return nextElement();
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from position 3 this returns get(2) and leaves position at 2.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // At the start of the list this is -1.
        return position - 1;
    }
}
