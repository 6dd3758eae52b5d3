/*
 * Click handler for the reader's cancel button. When the parent is a web view fragment, it logs
 * CLOSE if analytics exists, reports a Cancel result for openTicketQrcodeReader with an empty
 * value, and turns the loading state on. In every case it then removes the reader fragment through
 * its parent fragment manager.
 */
package app.maas.coroutines;

import android.view.View;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TicketReaderCancelListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment fragment;
    public final FirebaseAnalyticsManager analytics;
    public final TicketQrCodeReaderFragment readerFragment;

    public TicketReaderCancelListener(androidx.fragment.app.Fragment fragment, FirebaseAnalyticsManager analytics, TicketQrCodeReaderFragment readerFragment) {
        this.fragment = fragment;
        this.analytics = analytics;
        this.readerFragment = readerFragment;
    }

    /**
     * Only readerFragment is required to be non-null. A null or other-typed parent skips straight
     * to the removal.
     */
    private static void handleCancel(androidx.fragment.app.Fragment fragment, FirebaseAnalyticsManager analytics, TicketQrCodeReaderFragment readerFragment, View view) {
        Intrinsics.checkNotNullParameter(readerFragment, "this$0");
        if (fragment instanceof BaseWebViewFragment) {
            if (analytics != null) {
                analytics.logItemSelect("CLOSE");
            }
            BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) fragment;
            baseWebViewFragment.sendCameraQrResult("openTicketQrcodeReader", "Cancel", "");
            baseWebViewFragment.dispatchLoading(true);
        }
        androidx.fragment.app.FragmentManager fragmentManager = readerFragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(readerFragment);
        // commit schedules the removal rather than doing it at once, so the reader view can remain
        // briefly after the click.
        transaction.commit();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TicketReaderCancelListener.handleCancel(this.fragment, this.analytics, this.readerFragment, view);
    }
}
