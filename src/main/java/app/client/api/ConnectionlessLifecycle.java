/*
 * Lifecycle callback, registered on its fragment under "ConnectionlessLifecycleHelper", that ties
 * a set of pending calls to ApiCallManager. While calls are pending, e() and g() attach it to the
 * manager as its lifecycle helper, and g() also marks it started. h() marks it stopped. Under the
 * manager's static lock, h() detaches it and clears the manager's pendingKeys.
 */
package app.client.api;

import androidx.collection.ArraySet;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ConnectionlessLifecycle extends FragmentLifecycleCallback {

    public final ArraySet pendingCalls = new ArraySet<>();
    public final ApiCallManager manager;

    public ConnectionlessLifecycle(LifecycleFragment fragment, ApiCallManager googleApiManager) {
        super(fragment);
        Object availability = GoogleApiAvailability.getInstance();
        this.manager = googleApiManager;
        fragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void e() {
        // An empty set leaves the manager as it is, so the helper attaches only when it has calls
        // to track.
        if (!pendingCalls.isEmpty()) {
            manager.attachLifecycleHelper(this);
        }
    }

    @Override
    public final void g() {
        this.started = true;
        if (!pendingCalls.isEmpty()) {
            manager.attachLifecycleHelper(this);
        }
    }

    @Override
    public final void h() {
        this.started = false;
        ApiCallManager googleApiManager = this.manager;
        synchronized (ApiCallManager.lock) {
            // The identity check stops this helper from clearing state owned by a different helper
            // that replaced it.
            if (googleApiManager.lifecycleHelper == this) {
                googleApiManager.lifecycleHelper = null;
                googleApiManager.pendingKeys.clear();
            }
        }
    }
}
