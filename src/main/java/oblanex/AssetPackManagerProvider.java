/*
 * Factory that builds an AssetPackController from nine injected sources. Each source is stored as
 * a plain Object and cast to InstanceProvider when get runs. Storage, keep-alive controller,
 * platform info, downloader, progress map, cache and config are fetched eagerly. The state manager
 * and executor are wrapped in lazy values, and every call returns a new controller.
 */
package oblanex;

import common.InstanceProvider;
import common.LazyProviders;
import common.LazyValue;
import config.PackConfig;
import platform.PlatformInfo;

public final class AssetPackManagerProvider implements InstanceProvider {
    /**
     * Every field must hold an InstanceProvider, or the cast in get throws ClassCastException.
     */
    public final Object storageProvider;
    public final Object stateProviderSource;
    public final Object keepAliveControllerProvider;
    public final Object platformInfoProvider;
    public final Object downloaderProvider;
    public final Object progressMapProvider;
    public final Object cacheProvider;
    public final Object executorProviderSource;
    public final Object configProvider;

    public AssetPackManagerProvider(
            Object storageProvider,
            Object statesSource,
            Object keepAliveControllerProvider,
            Object platformInfoProvider,
            Object downloaderProvider,
            Object progressMapProvider,
            Object cacheProvider,
            Object executorSource,
            Object configProvider) {
        this.storageProvider = storageProvider;
        this.stateProviderSource = statesSource;
        this.keepAliveControllerProvider = keepAliveControllerProvider;
        this.platformInfoProvider = platformInfoProvider;
        this.downloaderProvider = downloaderProvider;
        this.progressMapProvider = progressMapProvider;
        this.cacheProvider = cacheProvider;
        this.executorProviderSource = executorSource;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Object storage = ((InstanceProvider) this.storageProvider).get();
        // Wrapped lazily so the state manager is only built when the controller first calls get on
        // it.
        LazyValue states = LazyProviders.lazy((InstanceProvider) this.stateProviderSource);
        Object keepAlive = ((InstanceProvider) this.keepAliveControllerProvider).get();
        // These fetches run on each get call even though only storage, states, keep-alive and
        // executor reach the controller, so they can still throw or have side effects.
        PlatformInfo platformInfo = (PlatformInfo) ((InstanceProvider) this.platformInfoProvider).get();
        Object downloader = ((InstanceProvider) this.downloaderProvider).get();
        Object progress = ((InstanceProvider) this.progressMapProvider).get();
        Object cache = ((InstanceProvider) this.cacheProvider).get();
        // The executor is also lazy, so setKeepingAlive resolves it only when it needs to queue
        // cleanup.
        LazyValue executor = LazyProviders.lazy((InstanceProvider) this.executorProviderSource);
        PackConfig config = (PackConfig) ((InstanceProvider) this.configProvider).get();
        AssetPackStorage assetPackStorage = (AssetPackStorage) storage;
        KeepAliveController keepAliveController = (KeepAliveController) keepAlive;
        return new AssetPackController(assetPackStorage, states, keepAliveController, executor);
    }
}
