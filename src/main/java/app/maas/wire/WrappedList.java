/*
 * List view over one key's values in a ListMultimapBase, backed by the delegate list. Reads and
 * most writes call refreshIfEmpty first. An insert that takes the list from empty to non-empty
 * then calls addToMap, and remove calls removeIfEmpty after the element is gone. subList returns
 * another view for the same key, whose ancestor is this view's ancestor, or this view when it has
 * none.
 */
package app.maas.wire;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
  public final ListMultimapBase owner;

  public WrappedList(ListMultimapBase multimap, Object key, List delegate, WrappedCollection ancestor) {
    super(multimap, key, delegate, ancestor);
    this.owner = multimap;
  }

  @Override
  public final void add(int i, Object obj) {
    refreshIfEmpty();
    // Emptiness is read before the insert, because afterward the list is never empty and the
    // change from empty would be missed.
    boolean isEmpty = this.delegate.isEmpty();
    ((List) this.delegate).add(i, obj);
    this.owner.getClass();
    if (isEmpty) {
      addToMap();
    }
  }

  @Override
  public final boolean addAll(int i, Collection collection) {
    // Returns false early for an empty collection, so nothing reaches the delegate or the map.
    if (collection.isEmpty()) {
      return false;
    }
    // Size is taken before the insert. Zero here means this call made the list non-empty, so the
    // list must be added to the map.
    int size = size();
    boolean addAll = ((List) this.delegate).addAll(i, collection);
    if (addAll) {
      this.delegate.size();
      this.owner.getClass();
      if (size == 0) {
        addToMap();
        return true;
      }
    }
    return addAll;
  }

  @Override
  public final Object get(int i) {
    refreshIfEmpty();
    return ((List) this.delegate).get(i);
  }

  @Override
  public final int indexOf(Object obj) {
    refreshIfEmpty();
    return ((List) this.delegate).indexOf(obj);
  }

  @Override
  public final int lastIndexOf(Object obj) {
    refreshIfEmpty();
    return ((List) this.delegate).lastIndexOf(obj);
  }

  @Override
  public final ListIterator listIterator() {
    refreshIfEmpty();
    return new WrappedListIterator(this);
  }

  @Override
  public final ListIterator listIterator(int i) {
    refreshIfEmpty();
    return new WrappedListIterator(this, i);
  }

  @Override
  public final Object remove(int i) {
    refreshIfEmpty();
    Object remove = ((List) this.delegate).remove(i);
    this.owner.getClass();
    removeIfEmpty();
    return remove;
  }

  @Override
  public final Object set(int i, Object obj) {
    refreshIfEmpty();
    return ((List) this.delegate).set(i, obj);
  }

  @Override
  public final List subList(int i, int i2) {
    refreshIfEmpty();
    List subList = ((List) this.delegate).subList(i, i2);
    WrappedCollection wrappedCollection = this.ancestor;
    // This keeps sub-lists of sub-lists pointing at the same top view rather than at each other.
    if (wrappedCollection == null) {
      wrappedCollection = this;
    }
    ListMultimapBase multimap = this.owner;
    multimap.getClass();
    boolean randomAccess = subList instanceof RandomAccess;
    Object key = this.key;
    return randomAccess ? new RandomAccessWrappedList(multimap, key, subList, wrappedCollection) : new WrappedList(multimap, key, subList, wrappedCollection);
  }
}
