package oblanex;

/** The stored states of the asset packs (extraction loop). */
public final class AssetPackStateStore {
}
