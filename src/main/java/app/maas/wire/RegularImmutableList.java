/*
 * Reads elements straight from an array and checks indexes against size, not array length, so
 * slots past size stay out of view.
 */
package app.maas.wire;

/** An ImmutableList backed by the first size elements of an array. */
public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance over ImmutableCollection's empty array, with size 0.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, ImmutableCollection.EMPTY_ARRAY);

    public final transient int size;
    public final transient Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        // With size 2 and a longer array, index 2 still fails here.
        Preconditions.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
