/*
 * Applies one UI change to the host's webViewFragment, chosen by the action code. Codes 0 and any
 * unlisted code ask webViewListener for the menu and mark a reload as pending. Code 1 shows the
 * web view. Code 2 opens the open source license screen. Code 3 toggles isAttached, and when
 * isAttached turns on it reloads the page hidden behind the progress bar.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;

import app.maas.coroutines.OpenSourceLicenseFragment;

public final class FragmentAction implements Runnable {
    public final int action;

    public final WebAppInterface host;

    public FragmentAction(WebAppInterface host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Case 0 passes true to onMenuRequested, the default passes false; both set reloadPending
            // even with no listener.
            case 0:
                WebAppInterface host0 = this.host;
                if ((host0.webViewFragment).webViewListener != null) {
                    (host0.webViewFragment).webViewListener.onMenuRequested(true);
                }

                (host0.webViewFragment).reloadPending = true;
                break;
            case 1:
                WebAppInterface host1 = this.host;
                // When suppressProgress is set, only dispatchLoading(true) runs, and the
                // visibility swap and flag resets are skipped.
                if (!(host1.webViewFragment.suppressProgress)) {
                    (host1.webViewFragment.getProgressBar()).setVisibility(View.INVISIBLE);
                    (host1.webViewFragment.getWebView()).setVisibility(View.VISIBLE);
                    (host1.webViewFragment).isPageReady = false;

                    // LAUNCH_FLAG is cleared in the fragment's arguments, so any later read of
                    // those arguments sees false. Null arguments are skipped.
                    final Bundle it = host1.webViewFragment.getArguments();
                    if ((it) != null) {
                        it.putBoolean("LAUNCH_FLAG", false);
                    }
                }
                // This runs whether or not suppressProgress is set.
                host1.webViewFragment.dispatchLoading(true);
                break;
            case 2:
                WebAppInterface host2 = this.host;
                Bundle bundle = new Bundle();
                // The license screen gets an empty Bundle.
                OpenSourceLicenseFragment licenseFragment = new OpenSourceLicenseFragment();
                host2.webViewFragment.dispatchNativeFragment(licenseFragment, bundle);
                break;
            case 3:
                WebAppInterface host3 = this.host;
                // The action alternates. A call while isAttached is false sets it to true and
                // reloads, and the next call only sets it back to false, so a reload happens on
                // every other call.
                if ((host3.webViewFragment).isAttached) {
                    (host3.webViewFragment).isAttached = false;
                } else {
                    (host3.webViewFragment).clearHistoryPending = true;
                    (host3.webViewFragment).isAttached = true;
                    (host3.webViewFragment.getWebView()).reload();
                    (host3.webViewFragment.getWebView()).setVisibility(View.INVISIBLE);
                    if (!(host3.webViewFragment).suppressProgress) {
                        (host3.webViewFragment.getProgressBar()).setVisibility(View.VISIBLE);
                    }
                }

                break;
            default:
                WebAppInterface host4 = this.host;
                if ((host4.webViewFragment).webViewListener != null) {
                    (host4.webViewFragment).webViewListener.onMenuRequested(false);
                }

                (host4.webViewFragment).reloadPending = true;
        }
    }
}
