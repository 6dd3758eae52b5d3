/*
 * Immutable group of an API call, an integer id and an ApiHandle; the call is kept under the wider
 * BaseApiCall type.
 */
package app.client.api;

import api.core.ApiHandle;

public final class FeatureHolder {
    public final BaseApiCall feature;
    public final int featureId;
    public final ApiHandle listener;

    public FeatureHolder(FeatureApiCall feature, int featureId, ApiHandle listener) {
        this.feature = feature;
        this.featureId = featureId;
        this.listener = listener;
    }
}
