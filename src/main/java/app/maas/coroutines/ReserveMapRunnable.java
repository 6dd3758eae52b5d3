/*
 * Runs one of two map updates on a ReserveMapFragment, chosen by the action code fixed at
 * construction. Action 0 only refreshes the map view; every other value first centres on the
 * vehicle, then frames either the whole route or the vehicle alone.
 */
package app.maas.coroutines;

import jp.galtezo.app.maas.views.ReserveMapFragment;

public final class ReserveMapRunnable implements Runnable {
    public final int action;
    public final ReserveMapFragment fragment;

    public ReserveMapRunnable(ReserveMapFragment reserveMapFragment, int i) {
        this.action = i;
        this.fragment = reserveMapFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ReserveMapFragment reserveMapFragment = this.fragment;
        switch (i) {
            case 0:
                reserveMapFragment.updateMapView();
                return;
            default:
                reserveMapFragment.moveToVehiclePosition();
                // Route drawing needs an origin, a destination and a non-empty route code; if any
                // one is missing, control falls through to fitting the vehicle only.
                if (reserveMapFragment.originPosition != null && reserveMapFragment.destinationPosition != null) {
                    String str = reserveMapFragment.routeCode;
                    if (str != null && str.length() > 0) {
                        reserveMapFragment.drawRoute(reserveMapFragment.routeCode);
                        reserveMapFragment.fitBoundsToAllPositions();
                        return;
                    }
                }
                reserveMapFragment.fitBoundsToVehicle();
                return;
        }
    }
}
