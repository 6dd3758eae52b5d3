package inject;

/** Another name of oblanex.Provider; common.Source/LazyValue values are used through it. */
public interface InstanceProvider<T> extends oblanex.Provider<T> {
}
