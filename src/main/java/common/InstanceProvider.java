package common;

/** Provider of a part of the asset-pack components (DownloaderFactory, AssetPackManagerProvider). */
public interface InstanceProvider<T> extends oblanex.Provider<T> {
}
