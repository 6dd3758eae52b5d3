package app.maas.wire;

/** A read-only list iterator of the packed (immutable) collections. */
public abstract class PackedListIterator extends ListIteratorBase {
}
