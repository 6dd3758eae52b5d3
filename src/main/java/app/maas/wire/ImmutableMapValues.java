package app.maas.wire;

/** The keys (offset 0) or values (offset 1) of a key/value array as a read-only list. */
public final class ImmutableMapValues extends ImmutableList {
    private final int offset;
    private final int size;
    private final Object[] keysAndValues;

    public ImmutableMapValues(int offset, int size, Object[] keysAndValues) {
        this.offset = offset;
        this.size = size;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, size);
        return keysAndValues[index * 2 + offset];
    }

    @Override
    public int size() {
        return size;
    }
}
