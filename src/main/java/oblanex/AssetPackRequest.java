/*
 * Holds storage and a progress map, both resolved at build time, plus lazy handles to a pack-state
 * source and an executor. DownloaderFactory variant 1 builds it from four providers.
 */
package oblanex;

import common.LazyValue;

/** Holds what an asset-pack request works with. */
public final class AssetPackRequest {
    public final AssetPackStorage storage;
    public final ProgressMap progressMap;
    public final LazyValue packStateSource;
    public final LazyValue executor;

    public AssetPackRequest(AssetPackStorage storage, ProgressMap progressMap, LazyValue packStateSource, LazyValue executor) {
        this.storage = storage;
        this.progressMap = progressMap;
        this.packStateSource = packStateSource;
        this.executor = executor;
    }
}
