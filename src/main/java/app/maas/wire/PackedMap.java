package app.maas.wire;

/** A read-only map whose entries MapEntrySet views. */
public abstract class PackedMap extends ImmutableMap {
}
