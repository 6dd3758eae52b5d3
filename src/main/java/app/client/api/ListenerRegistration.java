/*
 * Abstract base that pairs a ListenerHolder with the features and auto-resolve flag read by the
 * register and unregister calls during feature checks.
 */
package app.client.api;

import com.google.android.gms.common.Feature;

public abstract class ListenerRegistration<A, L> {
    public final ListenerHolder listenerHolder;
    public final Feature[] features;
    public final boolean autoResolve;

    public ListenerRegistration(ListenerHolder<L> listenerHolder, Feature[] features, boolean autoResolve, int requiredFeatureOverride) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
