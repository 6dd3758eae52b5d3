/*
 * Shows the share cycle port map for a port, reserve id, location and view id. It switches loading
 * off, builds a Bundle, and looks up the fragment tagged "native" in the activity's fragment
 * manager. If that fragment is already a SharecyclePortMapFragment, the bundle is passed on with
 * dispatchBundle and the port map screen view is logged. Otherwise a new port map fragment opens
 * with the bundle.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t0_2;

import app.maas.coroutines.SharecyclePortMapFragment;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

public final class ShareCycleAction implements Runnable {
    public final String portId;

    public final String reserveId;

    public final String location;

    public final String viewId;

    public final WebAppInterface host;

    public ShareCycleAction(WebAppInterface host, String portId, String reserveId, String location, String viewId) {
        this.host = host;
        this.portId = portId;
        this.reserveId = reserveId;
        this.location = location;
        this.viewId = viewId;
    }

    @Override
    public final void run() {
        WebAppInterface host = this.host;
        String portId = this.portId;
        String reserveId = this.reserveId;
        String location = this.location;
        String viewId = this.viewId;
        (host.webViewFragment).dispatchLoading(false);
        Bundle bundle = new Bundle();
        bundle.putString("SHARECYCLE_PORT_ID", portId);
        bundle.putString("SHARECYCLE_RESERVE_ID", reserveId);
        bundle.putString("SHARECYCLE_LOCATION", location);
        bundle.putString("VIEW_ID", viewId);

        // With no activity, nothing happens after loading is switched off, and the bundle is
        // dropped.
        final FragmentActivity manager = host.webViewFragment.getActivity();
        if (manager != null) {
            Object fragment = manager.getSupportFragmentManager().findFragmentByTag("native");
            // instanceof is false for null, so when no fragment has the tag, a new port map
            // fragment is opened.
            if (fragment instanceof SharecyclePortMapFragment) {
                host.webViewFragment.dispatchBundle(bundle);
                if (FirebaseAnalyticsManager.instance == null) {
                    t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }

                // The screen view is not logged if the instance is still null after the check.
                FirebaseAnalyticsManager instance = FirebaseAnalyticsManager.instance;
                if (instance != null) {
                    instance.logScreenView("MAAS-SHARECYCLE-PORTMAP");
                }
            } else {
                final SharecyclePortMapFragment portMapFragment = new SharecyclePortMapFragment();
                host.webViewFragment.dispatchNativeFragment(portMapFragment, bundle);
            }
        }
    }
}
