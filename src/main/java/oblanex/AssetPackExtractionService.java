package oblanex;

import common.BroadcastDispatcher;

/** The asset-pack service client under the name the chunk-transfer calls use. */
public class AssetPackExtractionService extends AssetPackServiceClient {
    public static final BroadcastDispatcher LOG = LOGGER;

    public AssetPackExtractionService(String packageName, ProgressMap progressMap, common.AssetPackService service) {
        super(packageName, progressMap, service);
    }
}
