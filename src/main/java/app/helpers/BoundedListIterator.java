/*
 * Walks an ImmutableListBase in both directions with a cursor that sits between elements, from 0
 * up to the size read once at construction. next and previous forward to advance and retreat,
 * which read list.get at the cursor and move it, throwing NoSuchElementException past either end.
 */
package app.helpers;

import java.util.NoSuchElementException;

public final class BoundedListIterator extends app.maas.wire.ListIteratorBase {
    public final int size;
    public int cursor;
    public final ImmutableListBase list;

    public BoundedListIterator(ImmutableListBase list, int start) {
        super();
        // The bound is read once; hasMoreForward compares against this copy, not a fresh
        // list.size().
        this.size = list.size();
        // start is passed with the size to checkPositionIndex before the cursor takes it.
        oblanex.CoroutineLaunchers.checkPositionIndex(start, this.size);
        this.cursor = start;
        this.list = list;
    }

    public final boolean hasMoreForward() {
        return cursor < size;
    }

    public final boolean hasMoreBackward() {
        return cursor > 0;
    }

    public final Object advance() {
        if (!hasMoreForward()) {
            throw new NoSuchElementException();
        }
        // Post-increment: reads index cursor, then moves one past it, so with size 3 and cursor 2
        // this returns get(2) and leaves cursor at 3.
        return list.get(cursor++);
    }

    public final Object retreat() {
        if (!hasMoreBackward()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from cursor 3, retreat reads index 2 and leaves the cursor at 2.
        return list.get(--cursor);
    }

    @Override
    public final boolean hasNext() {
        return hasMoreForward();
    }

    @Override
    public final boolean hasPrevious() {
        return hasMoreBackward();
    }

    @Override
    public final Object next() {
        return advance();
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        return retreat();
    }

    @Override
    public final int previousIndex() {
        // Yields -1 when the cursor is at 0.
        return cursor - 1;
    }
}
