package oblanex;

import common.PlayCoreLogger;

/** The asset-pack service client under the name the chunk-transfer calls use. */
public class AssetPackExtractionService extends AssetPackServiceClient {
    public static final PlayCoreLogger LOG = LOGGER;

    public AssetPackExtractionService(String packageName, ProgressMap progressMap, common.AssetPackService service) {
        super(packageName, progressMap, service);
    }
}
