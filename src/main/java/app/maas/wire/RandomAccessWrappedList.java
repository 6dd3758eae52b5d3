package app.maas.wire;

import java.util.List;
import java.util.RandomAccess;

/**
 * WrappedList over a delegate list that supports fast random access.
 */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
  public RandomAccessWrappedList(ListMultimapBase theObj, Object obj, List list, WrappedCollection wrappedCollection) {
    super(theObj, obj, list, wrappedCollection);
  }
}
