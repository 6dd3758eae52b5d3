package common;

/** A value made once on first get() and kept (common.LazyValue is the same). */
public interface Source<T> extends inject.InstanceProvider<T> {
}
