package oblanex;

import playtasks.PlayTask;

/** Keeps the states of the asset packs; removeAll drops those of the given packs. */
public interface AssetPackStateManager {
    PlayTask removeAll(Object packs);
}
