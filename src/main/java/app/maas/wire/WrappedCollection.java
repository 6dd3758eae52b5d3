package app.maas.wire;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * View of the values of one key in the owner's map. An empty view is not kept in the map; it is
 * put there when it gains its first value and taken out when it loses its last. Views made from
 * a sublist share the ancestor, which does that bookkeeping.
 */
public class WrappedCollection extends AbstractCollection {
  final ListMultimapBase multimap;
  final Object key;
  Collection delegate;
  final WrappedCollection ancestor;
  final Collection ancestorDelegate;

  WrappedCollection(ListMultimapBase multimap, Object key, Collection delegate, WrappedCollection ancestor) {
    this.multimap = multimap;
    this.key = key;
    this.delegate = delegate;
    this.ancestor = ancestor;
    this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
  }

  /** Picks up the map's collection for the key if this view went empty and it was re-added. */
  final void refreshIfEmpty() {
    if (ancestor != null) {
      ancestor.refreshIfEmpty();
      if (ancestor.delegate != ancestorDelegate) {
        throw new ConcurrentModificationException();
      }
    } else if (delegate.isEmpty()) {
      Collection current = (Collection) multimap.map.get(key);
      if (current != null) {
        delegate = current;
      }
    }
  }

  final void removeIfEmpty() {
    if (ancestor != null) {
      ancestor.removeIfEmpty();
    } else if (delegate.isEmpty()) {
      multimap.map.remove(key);
    }
  }

  final void addToMap() {
    if (ancestor != null) {
      ancestor.addToMap();
    } else {
      multimap.map.put(key, delegate);
    }
  }

  @Override
  public int size() {
    refreshIfEmpty();
    return delegate.size();
  }

  @Override
  public Iterator iterator() {
    refreshIfEmpty();
    return new WrappedIterator(this);
  }
}
