package oblanex;

import common.BroadcastDispatcher;

/** Log of the asset-pack sync. */
public final class AssetPackSync {
    public static final BroadcastDispatcher LOGGER = new BroadcastDispatcher("AssetPackSync");

    private AssetPackSync() {
    }
}
