package oblanex;

/** Cleans up after an extraction (extraction loop). */
public final class AssetPackCleaner {
}
