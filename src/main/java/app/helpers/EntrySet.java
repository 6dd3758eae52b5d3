package app.helpers;

import java.util.Iterator;
import java.util.Map;

/**
 * An immutable entry set over a flat array in which keys and values alternate, holding entryCount
 * pairs. Membership is answered by the owning map. Copying and iteration go through one list view,
 * which is made on first use and kept in asList.
 */
public final class EntrySet extends ImmutableSetBase {
    public final transient Object[] alternatingEntries;
    public final transient int entryCount;
    public final transient ImmutableMapBase map;

    public EntrySet(ImmutableMapBase map, Object[] alternatingEntries, int entryCount) {
        this.map = map;
        this.alternatingEntries = alternatingEntries;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key. An entry holding null therefore never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyTo(Object[] consumerOut) {
        // The view is created lazily and shared with iterator, so both work over the same cached
        // list.
        ImmutableListBase immutableListBase = this.asList;
        if (immutableListBase == null) {
            immutableListBase = new EntryListView(this);
            this.asList = immutableListBase;
        }
        return immutableListBase.copyTo(consumerOut);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase immutableListBase = this.asList;
        if (immutableListBase == null) {
            immutableListBase = new EntryListView(this);
            this.asList = immutableListBase;
        }
        return immutableListBase.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
