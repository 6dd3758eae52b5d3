/*
 * Presents a RegularImmutableMap's keys as a set: membership asks the map, while copying and
 * iteration go to the key list passed in.
 */
package app.maas.wire;

/** The keys of a RegularImmutableMap as a read-only set. */
public final class ImmutableMapKeySet extends PackedSet {
    private final RegularImmutableMap map;
    private final ImmutableMapValues keys;

    public ImmutableMapKeySet(RegularImmutableMap map, ImmutableMapValues keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is a non-null lookup, so a null key is reported absent.
        return map.get(obj) != null;
    }

    @Override
    public int copyInto(int offset, Object[] dest) {
        return keys.copyInto(offset, dest);
    }

    @Override
    public PackedListIterator listIterator() {
        return keys.listIterator(0);
    }

    @Override
    public int size() {
        return map.size();
    }
}
