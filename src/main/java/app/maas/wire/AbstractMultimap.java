package app.maas.wire;

/**
 * Base of the multimaps: stores a value under a key.
 */
public abstract class AbstractMultimap implements LongKeyedMap {
  public abstract boolean put(Object key, Long value);
}
