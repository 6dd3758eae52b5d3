/*
 * Callable for a failed QR read. It clears the parent web view's loading state, then posts a
 * QrErrorRunnable holding the parent and reader fragment to the UI thread.
 */
package app.maas.coroutines;

import android.app.Activity;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import tasks.QrErrorRunnable;

public final class FailedReadHandler extends FunctionReferenceImpl implements Function0 {
    public FailedReadHandler(Object obj) {
        // Takes no arguments. The reader fragment passed in becomes receiver.
        super(0, obj, TicketQrCodeReaderFragment.class, "onFailedReadCode", "onFailedReadCode()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TicketQrCodeReaderFragment ticketQrCodeReaderFragment = (TicketQrCodeReaderFragment) this.receiver;
        androidx.fragment.app.Fragment fragment = ticketQrCodeReaderFragment.getParentFragment();
        // Only a BaseWebViewFragment parent has its loading turned off. A null parent is still
        // handed to the runnable.
        if (fragment instanceof BaseWebViewFragment) {
            ((BaseWebViewFragment) fragment).dispatchLoading(false);
        }
        // As on detection, the failure is dropped when the fragment is no longer attached to an activity.
        Activity activity = ticketQrCodeReaderFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new QrErrorRunnable(26, fragment, ticketQrCodeReaderFragment));
        }
        return Unit.INSTANCE;
    }
}
