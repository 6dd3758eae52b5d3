/*
 * Static facade that only forwards to LazyProviders.lazy and holds no state.
 */
package common;

/** Makes lazy values (LazyProviders.lazy). */
public final class Sources {
    private Sources() {
    }

    public static <T> LazyValue<T> lazy(oblanex.Provider<T> provider) {
        return LazyProviders.lazy(provider);
    }
}
