package app.maas.wire;

import java.util.Iterator;

/**
 * Iterator that forwards every call to the wrapped iterator.
 */
public abstract class IteratorDelegate implements Iterator {
  final Iterator delegate;

  IteratorDelegate(Iterator it) {
    this.delegate = it;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    return delegate.next();
  }

  @Override
  public void remove() {
    delegate.remove();
  }
}
