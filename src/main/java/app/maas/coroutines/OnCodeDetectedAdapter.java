package app.maas.coroutines;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import jp.galtezo.app.maas.views.BaseWebViewFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import tasks.QrResultRunnable;

/**
 * Adapter that forwards a decoded QR string to the fragment's onDetectCode handling.
 */
public final class OnCodeDetectedAdapter extends FunctionReferenceImpl implements Function1 {
    public OnCodeDetectedAdapter(Object obj) {
        super(1, obj, QrCodeReaderFragment.class, "onDetectCode", "onDetectCode(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The decoded text must not be null. The check throws if it is.
        Intrinsics.checkNotNullParameter(str, "p0");
        QrCodeReaderFragment qrCodeReaderFragment = (QrCodeReaderFragment) this.receiver;
        Fragment parent = qrCodeReaderFragment.getParentFragment();
        if (parent instanceof BaseWebViewFragment) {
            BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) parent;
            baseWebViewFragment.dispatchLoading(false);
        }
        // If the fragment is detached, getActivity() yields null and the result is dropped. The UI work is
        // posted to the main thread because detection may arrive on another thread.
        Activity activity = qrCodeReaderFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new QrResultRunnable(parent, str, qrCodeReaderFragment, 7));
        }
        return Unit.INSTANCE;
    }
}
