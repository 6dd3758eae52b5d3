package app.ui.actions;

/**
 * Asks the shell to show a web page: the type and url go the same way as a native screen's
 * transition to the web (dispatchWebViewTransition, handled by Callbacks.onWebViewTransition).
 */
public final class WebViewTransitionAction implements Runnable {
    public final int webViewType;

    public final String url;

    public final WebAppInterface host;

    public WebViewTransitionAction(int webViewType, String url, WebAppInterface host) {
        this.webViewType = webViewType;
        this.url = url;
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.webViewFragment.dispatchWebViewTransition(this.webViewType, this.url != null ? this.url : "");
    }
}
