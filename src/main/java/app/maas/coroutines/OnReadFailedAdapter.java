/*
 * Adapts QrCodeReaderFragment's read-failure path to a zero-argument Kotlin function, which
 * onCreateView passes to QrScannerController. Each invoke calls dispatchLoading(false) on the
 * parent when it is a BaseWebViewFragment. Then, while the fragment still has an activity, it
 * posts a QrErrorRunnable carrying that parent and the fragment to the UI thread, and returns
 * Unit.
 */
package app.maas.coroutines;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import jp.galtezo.app.maas.views.BaseWebViewFragment;
import kotlin.Unit;
import tasks.QrErrorRunnable;

public final class OnReadFailedAdapter extends FunctionReferenceImpl implements Function0 {
    public OnReadFailedAdapter(Object obj) {
        super(0, obj, QrCodeReaderFragment.class, "onFailedReadCode", "onFailedReadCode()V", 0);
    }

    @Override
    public final Object invoke() {
        QrCodeReaderFragment qrCodeReaderFragment = (QrCodeReaderFragment) this.receiver;
        Fragment parent = qrCodeReaderFragment.getParentFragment();
        if (parent instanceof BaseWebViewFragment) {
            BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) parent;
            baseWebViewFragment.dispatchLoading(false);
        }
        // As on the detect path, a detached fragment (getActivity() is null) drops the failure.
        Activity activity = qrCodeReaderFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new QrErrorRunnable(23, parent, qrCodeReaderFragment));
        }
        return Unit.INSTANCE;
    }
}
