package oblanex;

import common.PlayCoreLogger;

/** The asset-pack service client as the chunk-transfer calls use it; LOG is its log. */
public class AssetPackExtractionService extends AssetPackServiceClient {
    public static final PlayCoreLogger LOG = LOGGER;

    public AssetPackExtractionService(String packageName, ProgressMap progressMap, common.AssetPackService service) {
        super(packageName, progressMap, service);
    }
}
