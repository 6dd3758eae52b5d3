/*
 * Adds no behavior of its own and passes the given iterator straight to IteratorDelegate.
 */
package app.maas.wire;

import java.util.Iterator;

public final class IteratorWrapper extends IteratorDelegate {
  public IteratorWrapper(Iterator it) {
    super(it);
  }
}
