package common;

/** Another name of common.Source; LazyProviders.lazy makes one. */
public interface LazyValue<T> extends Source<T> {
}
