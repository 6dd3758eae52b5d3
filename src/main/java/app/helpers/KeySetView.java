/*
 * A key set backed by a map and a list of keys. Membership asks the map, while copying and
 * iteration go to the list.
 */
package app.helpers;

import java.util.Iterator;

public final class KeySetView extends ImmutableSetBase {
    public final transient ImmutableListBase keys;
    public final transient ImmutableMapBase map;

    public KeySetView(ImmutableMapBase map, ImmutableListBase keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose mapped value is null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyTo(Object[] consumerOut) {
        return this.keys.copyTo(consumerOut);
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    /**
     * Size is fixed at 1, and the cast throws ClassCastException unless the map is a
     * SingleEntryMap.
     */
    @Override
    public final int size() {
        ((SingleEntryMap) this.map).getClass();
        return 1;
    }
}
