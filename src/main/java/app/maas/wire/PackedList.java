package app.maas.wire;

/** A read-only list that serves as the list view of a PackedSet. */
public abstract class PackedList extends ImmutableList {
}
