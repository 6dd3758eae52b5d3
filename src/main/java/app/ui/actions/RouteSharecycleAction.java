/*
 * Runnable that leaves the web page for the native share-cycle port map. It calls
 * dispatchLoading(false) on the web view fragment, then passes a new
 * RouteSharecyclePortMapFragment to dispatchNativeFragment with a Bundle holding the port point
 * and view id.
 */
package app.ui.actions;

import android.os.Bundle;

import app.maas.coroutines.RouteSharecyclePortMapFragment;

/**
 * Opens the walking route map to the share-cycle port point the page passes.
 */
public final class RouteSharecycleAction implements Runnable {
    public final String portPoint;

    public final String viewId;

    public final WebAppInterface host;

    public RouteSharecycleAction(String portPoint, String viewId, WebAppInterface host) {
        this.portPoint = portPoint;
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public final void run() {
        (this.host.webViewFragment).dispatchLoading(false);
        Bundle bundle = new Bundle();
        bundle.putString("ROUTE_SHARECYCLE_PORT_POINT", this.portPoint);
        // VIEW_ID is the same key that RouteSearchAction uses.
        bundle.putString("VIEW_ID", this.viewId);
        this.host.webViewFragment.dispatchNativeFragment(new RouteSharecyclePortMapFragment(), bundle);
    }
}
