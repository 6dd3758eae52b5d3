package app.maas.wire;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Base of the multimap's set views; the size is counted through the view's own iterator.
 */
public abstract class BaseSet extends AbstractSet {
  @Override
  public int size() {
    int n = 0;
    for (Iterator it = iterator(); it.hasNext(); it.next()) {
      n++;
    }
    return n;
  }
}
