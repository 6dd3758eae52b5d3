/*
 * An abstract view of asset pack states keyed by string, along with their total size.
 */
package oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

public abstract class AssetPackStates {
    public abstract Map<String, AssetPackState> getPackStates();

    public abstract long getTotalSize();
}
