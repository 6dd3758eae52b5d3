package app.maas.wire;

import java.util.AbstractMap;

/** The entries of a MapEntrySet as a list; its array holds keys and values alternately. */
public final class MapEntryList extends PackedList {
    private final MapEntrySet set;

    public MapEntryList(MapEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, set.count);
        return new AbstractMap.SimpleImmutableEntry(set.entries[index * 2], set.entries[index * 2 + 1]);
    }

    @Override
    public int size() {
        return set.count;
    }
}
