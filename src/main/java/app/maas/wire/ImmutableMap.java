/*
 * Read-only Map base class whose lookups go through the abstract get. Its entry, key and value
 * views are built lazily from RegularImmutableMap.keysAndValues and cached in transient fields.
 * The view-building methods cast this to RegularImmutableMap, so they need that subclass.
 * containsKey and getOrDefault treat a null from get as absent. equals, hashCode and toString all
 * work through the entry set.
 */
package app.maas.wire;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * These caches are transient, so they are not serialized and are rebuilt on first use after
     * deserialization.
     */
    public transient MapEntrySet entrySetCache;
    public transient ImmutableMapKeySet keySetCache;
    public transient ImmutableMapValues valuesCache;

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Depends on get returning null for a missing key, so any null result counts as absent.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Builds the values view on first use and stores it in valuesCache, so later calls and
        // values() share one instance.
        ImmutableCollection immutableCollection = this.valuesCache;
        if (immutableCollection == null) {
            immutableCollection = new ImmutableMapValues(1, 1, ((RegularImmutableMap) this).keysAndValues);
            this.valuesCache = (ImmutableMapValues) immutableCollection;
        }
        return immutableCollection.contains(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        MapEntrySet mapEntrySet = this.entrySetCache;
        if (mapEntrySet != null) {
            return mapEntrySet;
        }
        RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
        MapEntrySet created = new MapEntrySet(regularImmutableMap, regularImmutableMap.keysAndValues, 1);
        this.entrySetCache = created;
        return created;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map) {
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object value = get(obj);
        return value != null ? value : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        MapEntrySet mapEntrySet = this.entrySetCache;
        if (mapEntrySet == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            mapEntrySet = new MapEntrySet(regularImmutableMap, regularImmutableMap.keysAndValues, 1);
            this.entrySetCache = mapEntrySet;
        }
        int i = 0;
        ImmutableListIterator entries = (ImmutableListIterator) mapEntrySet.iterator();
        while (entries.hasNext()) {
            Object next = entries.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.util.Map
    public final Set keySet() {
        ImmutableMapKeySet immutableMapKeySet = this.keySetCache;
        if (immutableMapKeySet != null) {
            return immutableMapKeySet;
        }
        RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
        return this.keySetCache = new ImmutableMapKeySet(regularImmutableMap, new ImmutableMapValues(0, 1, regularImmutableMap.keysAndValues));
    }

    @Override // java.util.Map
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        CollectPreconditions.checkNonnegative(1, "size");
        StringBuilder sb = new StringBuilder((int) Math.min(1L * 8, 1073741824L));
        boolean z = true;
        sb.append('{');
        Iterator it = ((MapEntrySet) entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!z) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            z = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        ImmutableCollection immutableCollection = this.valuesCache;
        if (immutableCollection != null) {
            return immutableCollection;
        }
        RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
        ImmutableMapValues immutableMapValues = new ImmutableMapValues(1, 1, regularImmutableMap.keysAndValues);
        this.valuesCache = immutableMapValues;
        return immutableMapValues;
    }
}
