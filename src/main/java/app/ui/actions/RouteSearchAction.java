/*
 * Runnable that leaves the web page for the native route search map. It calls
 * dispatchLoading(false) on the web view fragment, puts the departure point, arrival point and
 * view id into a Bundle, and passes a new RouteSearchMapFragment with that Bundle to
 * dispatchNativeFragment.
 */
package app.ui.actions;

import android.os.Bundle;

import app.maas.coroutines.RouteSearchMapFragment;

/**
 * Opens the route search map between the departure and arrival points the page passes.
 */
public final class RouteSearchAction implements Runnable {
    public final String departurePoint;

    public final String arrivalPoint;

    public final String viewId;

    public final WebAppInterface host;

    public RouteSearchAction(String departurePoint, String arrivalPoint, String viewId, WebAppInterface host) {
        this.departurePoint = departurePoint;
        this.arrivalPoint = arrivalPoint;
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public final void run() {
        (this.host.webViewFragment).dispatchLoading(false);
        Bundle bundle = new Bundle();
        bundle.putString("DEPARTURE_POINT", this.departurePoint);
        // Keys are plain strings, and ARRIVE_POINT, not ARRIVAL_POINT, carries the arrival point.
        bundle.putString("ARRIVE_POINT", this.arrivalPoint);
        bundle.putString("VIEW_ID", this.viewId);
        this.host.webViewFragment.dispatchNativeFragment(new RouteSearchMapFragment(), bundle);
    }
}
