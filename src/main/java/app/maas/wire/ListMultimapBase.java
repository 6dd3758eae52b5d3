/*
 * Base for a multimap that keeps each key's values in a list inside a backing map. put creates
 * that list when a key gets its first value.
 */
package app.maas.wire;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class ListMultimapBase extends AbstractMultimap implements Serializable {
  public final transient Map map;

  public ListMultimapBase(BackingMap map) {
    // A non-empty map is rejected, so every list in the map comes from put.
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = map;
  }

  @Override
  public final boolean put(Object key, Long value) {
    Map map = this.map;
    Collection collection = (Collection) map.get(key);
    if (collection == null) {
      ArrayList arrayList = new ArrayList(3);
      if (arrayList.add(value)) {
        map.put(key, arrayList);
        return true;
      }
      throw new AssertionError("New Collection violated the Collection spec");
    }
    // A repeated value is added again, because the ArrayList lists allow duplicates.
    if (collection.add(value)) {
      return true;
    }
    return false;
  }
}
