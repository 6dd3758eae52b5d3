package app.ui.actions;

/**
 * Kind only picks the select type passed to openReserveMap: 0 gives 2, any other code gives 1.
 */
public final class ReserveAction implements Runnable {
    public final int kind;

    public final WebAppInterface host;

    public final String busStation;

    public final String reserveId;

    public final int index;

    public final String viewId;

    public ReserveAction(WebAppInterface host, String busStation, String reserveId, int index, String viewId, int kind) {
        this.kind = kind;
        this.host = host;
        this.busStation = busStation;
        this.reserveId = reserveId;
        this.index = index;
        this.viewId = viewId;
    }

    @Override
    public final void run() {
        // Every branch overwrites this value before use.
        int selectType = 0;
        switch (this.kind) {
            case 0: {
                final WebAppInterface host = this.host;
                final String busStation = this.busStation;
                final String reserveId = this.reserveId;
                final int index = this.index;
                final String viewId = this.viewId;

                selectType = 2;
                host.transitionReserveMap(busStation, reserveId, index, viewId, selectType);
                break;
            }
            default: {
                final WebAppInterface host = this.host;
                final String busStation = this.busStation;
                final String reserveId = this.reserveId;
                final int index = this.index;
                final String viewId = this.viewId;

                selectType = 1;
                host.transitionReserveMap(busStation, reserveId, index, viewId, selectType);
                break;
            }
        }
    }
}
