/*
 * Runnable that reports a location permission error to a web view fragment when it runs.
 */
package app.maas.coroutines;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

public final class WebViewRunnable implements Runnable {
    public final BaseWebViewFragment fragment;
    public final int kind;
    public WebViewRunnable(BaseWebViewFragment baseWebViewFragment, int i) {
        this.kind = i;
        this.fragment = baseWebViewFragment;
    }
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BaseWebViewFragment fragment = this.fragment;
        // Both kind values lead to the same sendLocationPermissionError call, so kind does not
        // change the outcome.
        switch (kind) {
            case 0:
                fragment.sendLocationPermissionError();
                return;
            default:
                fragment.sendLocationPermissionError();
                return;
        }
    }
}
