package app.maas.wire;

import java.util.Collection;
import java.util.Set;

/**
 * A Collection that also exposes its keys as a Set.
 */
public interface EntryCollection extends Collection {
  Set keys();
}
