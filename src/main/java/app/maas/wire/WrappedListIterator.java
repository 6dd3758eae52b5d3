/*
 * Steps through a WrappedList's delegate list. The plain constructor leaves the choice of iterator
 * to WrappedIterator, while the indexed one starts the delegate's list iterator at i. add follows
 * WrappedList.add and calls addToMap when its insert ends the list's emptiness.
 */
package app.maas.wire;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over a WrappedList. Every call checks for concurrent modification before it
 * touches the delegate iterator.
 */
public final class WrappedListIterator extends WrappedIterator implements ListIterator {
  public final WrappedList parent;

  public WrappedListIterator(WrappedList wrappedList) {
    super(wrappedList);
    this.parent = wrappedList;
  }

  public WrappedListIterator(WrappedList wrappedList, int i) {
    // i must lie from 0 to the list's size, or the delegate's listIterator throws
    // IndexOutOfBoundsException.
    super(wrappedList, ((List) wrappedList.delegate).listIterator(i));
    this.parent = wrappedList;
  }

  @Override
  public final void add(Object obj) {
    WrappedList wrappedList = this.parent;
    // Emptiness is read before the insert, since afterward the change from empty can no longer be
    // seen.
    boolean isEmpty = wrappedList.isEmpty();
    checkForComodification();
    ((ListIterator) this.delegateIterator).add(obj);
    wrappedList.owner.getClass();
    if (isEmpty) {
      wrappedList.addToMap();
    }
  }

  @Override
  public final boolean hasPrevious() {
    checkForComodification();
    return ((ListIterator) this.delegateIterator).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    checkForComodification();
    return ((ListIterator) this.delegateIterator).nextIndex();
  }

  @Override
  public final Object previous() {
    checkForComodification();
    return ((ListIterator) this.delegateIterator).previous();
  }

  @Override
  public final int previousIndex() {
    checkForComodification();
    return ((ListIterator) this.delegateIterator).previousIndex();
  }

  @Override
  public final void set(Object obj) {
    checkForComodification();
    ((ListIterator) this.delegateIterator).set(obj);
  }
}
