/*
 * Memoizes a provider with double-checked locking: the volatile field is read without a lock, and
 * only the first caller to find it unset runs the provider.
 */
package common;

/** A provider asked once: get() takes its value on first use and keeps it. */
public final class LazyProviders<T> implements LazyValue<T> {
    /**
     * Sentinel for not yet computed, so a provider that returns null is still asked only once.
     */
    private static final Object UNSET = new Object();
    private oblanex.Provider<T> provider;
    private volatile Object value = UNSET;

    private LazyProviders(oblanex.Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> LazyValue<T> lazy(oblanex.Provider<T> provider) {
        return new LazyProviders<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    // Dropped so the provider can be collected and is never called again.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
