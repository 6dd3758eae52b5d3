/*
 * Views a window of a parent ImmutableList by shifting each index by offset, without copying
 * elements.
 */
package app.maas.wire;

/** A read-only view of length elements of a parent ImmutableList from offset. */
public final class ImmutableSubList extends ImmutableList {
    public final transient ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, length);
        // With offset 3 and length 2, indexes 0 and 1 read parent items 3 and 4.
        return parent.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public ImmutableList subList(int from, int to) {
        Preconditions.checkPositionIndexes(from, to, length);
        // Bounds are checked against this view, then shifted and requested from the parent, so (2,
        // 5) on a view at offset 3 becomes parent.subList(5, 8).
        return parent.subList(from + offset, to + offset);
    }
}
