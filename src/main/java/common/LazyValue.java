package common;

/** A value made once on first get() and kept; LazyProviders.lazy makes one. */
public interface LazyValue<T> extends Source<T> {
}
