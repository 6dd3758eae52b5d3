package common;

/** Another name of oblanex.Provider used by the asset-pack factories. */
public interface InstanceProvider<T> extends oblanex.Provider<T> {
}
