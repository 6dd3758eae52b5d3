package app.maas.wire;

/** A read-only map of size entries stored as keys and values alternately in one array. */
public final class RegularImmutableMap extends PackedMap {
    public final transient Object[] keysAndValues;
    public final transient int size;

    public RegularImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; key != null && i < size; i++) {
            if (key.equals(keysAndValues[i * 2])) {
                return keysAndValues[i * 2 + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return size;
    }
}
