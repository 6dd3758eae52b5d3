/*
 * Passes a boolean from the bridge to the host's webViewFragment, either as the loading state or
 * as the screenshot restriction.
 */
package app.ui.actions;

/**
 * Kind 0 shows or hides loading; any other code reports the screenshot restriction to webViewListener, if set.
 */
public final class VisibilityAction implements Runnable {
    public final int kind;

    public final WebAppInterface host;

    public final boolean enabled;

    public VisibilityAction(WebAppInterface host, boolean enabled, int kind) {
        this.kind = kind;
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Only case 0 is listed, so every nonzero kind goes to onScreenshotRestricted.
        switch (this.kind) {
            case 0:
                WebAppInterface host0 = this.host;
                boolean enabled0 = this.enabled;
                (host0.webViewFragment).dispatchLoading(enabled0);
                break;
            default:
                WebAppInterface host1 = this.host;
                boolean enabled = this.enabled;
                // With no listener set, the value is dropped.
                if ((host1.webViewFragment).webViewListener != null) {
                    (host1.webViewFragment).webViewListener.onScreenshotRestricted(enabled);
                }
        }
    }

}
