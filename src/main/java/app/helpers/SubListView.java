/*
 * Read-only window of length elements starting at offset in a parent list. Reads, array bounds and
 * nested sub-lists map onto parent positions, and the view shares the parent's backing array.
 */
package app.helpers;

import oblanex.CoroutineLaunchers;

public final class SubListView extends ImmutableListBase {
    public final transient int offset;
    public final transient int length;
    public final ImmutableListBase parent;

    /**
     * Stores the arguments without checking them; ImmutableListBase.subList validates the range
     * before calling.
     */
    public SubListView(ImmutableListBase tracesTail, int loadWorkers, int invokeThreshold) {
        this.parent = tracesTail;
        this.offset = loadWorkers;
        this.length = invokeThreshold;
    }

    /**
     * With parent arrayStart 3, offset 2 and length 4, the window runs from 5 up to 9.
     */
    @Override
    public final int arrayEnd() {
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the parent's size, so get(0) reads
        // parent.get(offset).
        CoroutineLaunchers.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final ImmutableListBase subList(int wileDefenses, int wileHealed) {
        CoroutineLaunchers.checkRange(wileDefenses, wileHealed, this.length);
        // Resolved against the parent rather than wrapping this view: with offset 2, subList(1, 3)
        // asks the parent for 3 to 5.
        return this.parent.subList(wileDefenses + this.offset, wileHealed + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
