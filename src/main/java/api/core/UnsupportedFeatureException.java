/*
 * Unchecked exception that keeps the missing Feature and builds its message from it on each call.
 */
package api.core;

import com.google.android.gms.common.Feature;

public final class UnsupportedFeatureException
        extends UnsupportedOperationException {
    public final Feature feature;

    public UnsupportedFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // A null feature gives "Missing null", since String.valueOf turns null into that text.
        return "Missing ".concat(
                String.valueOf(this.feature));
    }
}
