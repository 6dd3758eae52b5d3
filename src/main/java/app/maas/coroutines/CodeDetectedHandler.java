/*
 * Callable that the QR scanner invokes with each detected code string. It clears the parent web
 * view's loading state, then posts the code, the parent and the reader fragment to the UI thread
 * in a QrResultRunnable. Nothing is posted once the reader has no activity.
 */
package app.maas.coroutines;

import android.app.Activity;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import tasks.QrResultRunnable;

public final class CodeDetectedHandler extends FunctionReferenceImpl implements Function1 {
    public CodeDetectedHandler(Object obj) {
        // Arity 1. The reader fragment passed in becomes receiver, which invoke reads back.
        super(1, obj, TicketQrCodeReaderFragment.class, "onDetectCode", "onDetectCode(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        TicketQrCodeReaderFragment ticketQrCodeReaderFragment = (TicketQrCodeReaderFragment) this.receiver;
        androidx.fragment.app.Fragment fragment = ticketQrCodeReaderFragment.getParentFragment();
        // A null parent, or one of another type, is skipped here, but the runnable still receives
        // the parent as it is.
        if (fragment instanceof BaseWebViewFragment) {
            ((BaseWebViewFragment) fragment).dispatchLoading(false);
        }
        Activity activity = ticketQrCodeReaderFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new QrResultRunnable(fragment, str, ticketQrCodeReaderFragment, 8));
        }
        return Unit.INSTANCE;
    }
}
