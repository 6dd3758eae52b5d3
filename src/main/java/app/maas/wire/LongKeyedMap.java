/*
 * Declares entries, a containsEntry check taking an Object and a Long, and toMap.
 */
package app.maas.wire;

import java.util.Map;
import java.util.Set;

public interface LongKeyedMap {
  Set entries();

  boolean containsEntry(Object version, Long encoding);

  Map toMap();
}
