package app.maas.wire;

import java.util.List;
import java.util.RandomAccess;

/**
 * DeleteFavoriteTask over a delegate list that supports fast random access.
 */
public final class WrappedRandomAccessList extends DeleteFavoriteTask implements RandomAccess {
  public WrappedRandomAccessList(ConnectApiSecondTask theObj, Object obj, List list, WrappedCollection wrappedCollection) {
    super(theObj, obj, list, wrappedCollection);
  }
}
