package app.ui.actions;

/**
 * Carries transitionReservedView's arguments. The app has no screen for a reserved view, so, like
 * settingNotification, the call is accepted and nothing is shown.
 */
public final class ReservedViewAction implements Runnable {
    public final String reserveId;

    public final boolean flag;

    public final WebAppInterface host;

    public ReservedViewAction(String reserveId, boolean flag, WebAppInterface host) {
        this.reserveId = reserveId;
        this.flag = flag;
        this.host = host;
    }

    @Override
    public final void run() {
    }
}
