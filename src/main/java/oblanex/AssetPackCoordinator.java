/*
 * Holds the downloader, storage, serializer and pack config used by extraction error handling.
 * DownloaderFactory variant 2 builds it, taking each part straight from its provider.
 */
package oblanex;

import config.PackConfig;

/** Holds what the extraction error handling works with. */
public final class AssetPackCoordinator {
    public final AssetPackDownloader downloader;
    public final AssetPackStorage storage;
    public final Serializer serializer;
    public final PackConfig config;

    public AssetPackCoordinator(AssetPackDownloader downloader, AssetPackStorage storage, Serializer serializer, PackConfig config) {
        this.downloader = downloader;
        this.storage = storage;
        this.serializer = serializer;
        this.config = config;
    }
}
