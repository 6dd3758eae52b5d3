package oblanex;

import java.util.HashMap;
import java.util.Map;

import common.LazyValue;

/** The download sessions of the asset packs (session id to status); execute applies one change at a time. */
public final class AssetPackDownloader {
    public final AssetPackStorage storage;
    public final ProgressMap progressMap;
    public final LazyValue packStateSource;
    public final LazyValue executor;
    public final Map<Integer, Integer> sessions = new HashMap<>();

    public AssetPackDownloader(AssetPackStorage storage, ProgressMap progressMap, LazyValue packStateSource, LazyValue executor) {
        this.storage = storage;
        this.progressMap = progressMap;
        this.packStateSource = packStateSource;
        this.executor = executor;
    }

    public synchronized void execute(SessionAction action) {
        action.run();
    }
}
