/*
 * Builds one of three asset-pack objects on each get call, chosen by which constructor set
 * variant. Each constructor stores four providers, but their roles differ per variant. get
 * resolves some providers right away and wraps others with LazyProviders.lazy, so those are only
 * asked later.
 */
package oblanex;

import java.util.concurrent.Executor;

import common.InstanceProvider;
import common.LazyProviders;
import config.PackConfig;

/**
 * Makes the asset-pack downloader (variant 0), an asset-pack request (1) or the coordinator (2) from the
 * providers of their parts.
 */
public final class DownloaderFactory implements InstanceProvider {
    /**
     * Holds 0, 1 or 2, fixed by the constructor. Any value other than 0 or 1 falls to the
     * coordinator case in get.
     */
    public final int variant;
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;

    public DownloaderFactory(InstanceProvider<AssetPackStorage> first, InstanceProvider<AssetPackStateManager> second, InstanceProvider<ProgressMap> third, InstanceProvider<Executor> fourth) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The int marker only selects this overload and variant 1. Here third becomes the executor and
     * fourth the progress map.
     */
    public DownloaderFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, int marker) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The argument order is shuffled. The first argument lands in third, which get reads as the
     * AssetPackDownloader; the third argument lands in first, read as the Serializer.
     */
    public DownloaderFactory(InstanceProvider third, InstanceProvider second, InstanceProvider first, InstanceProvider fourth, Object marker) {
        this.variant = 2;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
    }


    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Storage and progress map are read now. The pack-state provider (second) and the
                // executor (fourth) stay lazy until the downloader asks for them.
                return new AssetPackDownloader(
                        (AssetPackStorage) this.first.get(),
                        (ProgressMap) this.third.get(),
                        LazyProviders.lazy(this.second),
                        LazyProviders.lazy(this.fourth));
            case 1:
                return new AssetPackRequest(
                        (AssetPackStorage) this.first.get(),
                        (ProgressMap) this.fourth.get(),
                        LazyProviders.lazy(this.second),
                        LazyProviders.lazy(this.third));
            default:
                // All four coordinator parts are resolved eagerly; none is wrapped lazily.
                return new AssetPackCoordinator(
                        (AssetPackDownloader) this.third.get(),
                        (AssetPackStorage) this.second.get(),
                        (Serializer) this.first.get(),
                        (PackConfig) this.fourth.get());
        }
    }
}
