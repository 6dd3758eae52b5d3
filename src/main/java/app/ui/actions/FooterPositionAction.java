package app.ui.actions;

/**
 * Reports the footer position the page asks for to webViewListener, if set.
 */
public final class FooterPositionAction implements Runnable {
    public final int position;

    public final WebAppInterface host;

    public FooterPositionAction(int position, WebAppInterface host) {
        this.position = position;
        this.host = host;
    }

    @Override
    public final void run() {
        if ((this.host.webViewFragment).webViewListener != null) {
            (this.host.webViewFragment).webViewListener.onFooterPositionChanged(this.position);
        }
    }
}
