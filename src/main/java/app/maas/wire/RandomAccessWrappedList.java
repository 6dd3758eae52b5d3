package app.maas.wire;

import java.util.List;
import java.util.RandomAccess;

/**
 * WrappedList over a delegate list that supports fast random access.
 */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
  public RandomAccessWrappedList(ListMultimapBase multimap, Object key, List delegate, WrappedCollection ancestor) {
    super(multimap, key, delegate, ancestor);
  }
}
