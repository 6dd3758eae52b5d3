/*
 * A fixed AssetPackStates value: the constructor stores a total size and a map of states by pack
 * name. The getters return them as given, so later changes to that map show through.
 */
package oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

/** AssetPackStates holding a total size and the states by pack name. */
public final class AssetPackStatesBuilder extends AssetPackStates {
    public final long totalSize;
    public final Map<String, AssetPackState> packStates;

    public AssetPackStatesBuilder(long totalSize, Map<String, AssetPackState> packStates) {
        this.totalSize = totalSize;
        this.packStates = packStates;
    }

    @Override
    public Map<String, AssetPackState> getPackStates() {
        return packStates;
    }

    @Override
    public long getTotalSize() {
        return totalSize;
    }
}
