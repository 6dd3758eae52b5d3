package inject;

/** Provider that the lazy values (common.Source, common.LazyValue) extend. */
public interface InstanceProvider<T> extends oblanex.Provider<T> {
}
