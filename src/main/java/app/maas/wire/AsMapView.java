package app.maas.wire;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Map view of a multimap's key-to-values map (or part of it).
 */
public class AsMapView extends AbstractMap {
  public final Map submap;
  public final ListMultimapBase multimap;

  public AsMapView(ListMultimapBase multimap, Map submap) {
    this.multimap = multimap;
    this.submap = submap;
  }

  @Override
  public Set entrySet() {
    return new EntrySetView(this);
  }
}
