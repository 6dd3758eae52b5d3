/*
 * Forwards a reserve map request to host.transitionReserveMap, passing the bus station, reserve
 * id, map type and view id unchanged.
 */
package app.ui.actions;

/**
 * Kind only picks the screen type passed to transitionReserveMap: 0 gives 2, any other code gives 1.
 */
public final class ReserveAction implements Runnable {
    public final int kind;

    public final WebAppInterface host;

    public final String busStation;

    public final String reserveId;

    public final int mapType;

    public final String viewId;

    public ReserveAction(WebAppInterface host, String busStation, String reserveId, int mapType, String viewId, int kind) {
        this.kind = kind;
        this.host = host;
        this.busStation = busStation;
        this.reserveId = reserveId;
        this.mapType = mapType;
        this.viewId = viewId;
    }

    @Override
    public final void run() {
        // Both branches overwrite this value before it is used. For example, kind 0 passes 2 and
        // kind 7 passes 1.
        int screenType = 0;
        // Only case 0 is listed, so every other value, negative ones included, takes the default
        // branch.
        switch (this.kind) {
            case 0: {
                final WebAppInterface host = this.host;
                final String busStation = this.busStation;
                final String reserveId = this.reserveId;
                final int mapType = this.mapType;
                final String viewId = this.viewId;

                screenType = 2;
                host.transitionReserveMap(busStation, reserveId, mapType, viewId, screenType);
                break;
            }
            default: {
                final WebAppInterface host = this.host;
                final String busStation = this.busStation;
                final String reserveId = this.reserveId;
                final int mapType = this.mapType;
                final String viewId = this.viewId;

                screenType = 1;
                host.transitionReserveMap(busStation, reserveId, mapType, viewId, screenType);
                break;
            }
        }
    }
}
