package oblanex;

/** Cache of the asset-pack manager. */
public final class AssetPackCache {
}
