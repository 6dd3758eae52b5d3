package app.maas.wire;

public final class DualArrayAccessor extends IndexedIterator {
  public final int kind;
  public final EmptyMap map;

  public DualArrayAccessor(EmptyMap map, int kind) {
    super(map);
    this.kind = kind;
    this.map = map;
  }

  // Kind 0 reads from the map's keys, any other kind from its values.
  @Override
  public final Object elementAt(int index) {
    EmptyMap map = this.map;
    switch (this.kind) {
      case 0:{
        Object[] keys = map.keys;
        // An index outside keys throws ArrayIndexOutOfBoundsException; the same holds for values
        // below.
        return keys[index];
      }default:{
        Object[] values = map.values;
        return values[index];
      }
    }
  }
}
