package g7;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Firebase's component container under its shrunk name: a = get, m = setOf, w = getProvider. */
public interface s_2 extends ComponentContainer {
    default <T> T a(Class<T> type) {
        return get(type);
    }

    default <T> Set<T> m(Class<T> type) {
        return setOf(type);
    }

    default <T> Provider<T> w(Class<T> type) {
        return getProvider(type);
    }
}
