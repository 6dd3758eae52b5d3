package oblanex;

/** Notifies the asset-pack service (extraction loop). */
public final class AssetPackNotifier {
}
