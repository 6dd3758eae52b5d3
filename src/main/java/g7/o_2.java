package g7;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/** Firebase's Lazy under its shrunk name: the provider runs once, on the first get(). */
public final class o_2<T> extends Lazy<T> {
    public o_2(Provider<T> provider) {
        super(provider);
    }
}
