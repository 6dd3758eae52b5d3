package app.maas.wire;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** A compact map's state as its iterators read it: keys and values arrays, entry count and modification count. */
public class EmptyMap extends AbstractMap {
    public transient Object[] keys;
    public transient Object[] values;
    public transient int entryCount;
    public transient int modCount;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
