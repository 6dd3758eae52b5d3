package oblanex;

/** Verifies extracted packs (extraction loop). */
public final class AssetPackVerifier {
}
