package oblanex;

import common.PlayCoreLogger;

/** Log of the asset-pack sync. */
public final class AssetPackSync {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AssetPackSync");

    private AssetPackSync() {
    }
}
