/*
 * Handles the positive button of two retry dialogs, with the dialog chosen by the type given at
 * construction. Type 0 casts the held dialog to BaseFragment.LocationRetryDialog, and any other
 * value casts it to RetryDialogFragment, so a type that does not match the dialog's class makes
 * onClick throw ClassCastException. Each branch first performs the retry and then records an
 * item-select event through the shared FirebaseAnalyticsManager.instance, skipping the log when
 * that instance is null.
 */
package app.maas.coroutines;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.config.EnvConfig;
import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseFragment;
import jp.galtezo.app.maas.views.BaseNativeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the location-retry path; every other value selects the RetryDialogFragment path.
     */
    public final int type;
    public final DialogFragment dialogFragment;

    public DialogClickListener(DialogFragment dialogFragment, int i) {
        this.type = i;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                BaseFragment.LocationRetryDialog locationRetryDialog = (BaseFragment.LocationRetryDialog) this.dialogFragment;
                Intrinsics.checkNotNullParameter(locationRetryDialog, "this$0");
                // Looks up whatever fragment sits in the activity's fragment_web_view container;
                // only a BaseNativeFragment there gets a fresh location request, but the click is
                // logged either way.
                Fragment fragment = locationRetryDialog.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_web_view);
                if (fragment instanceof BaseNativeFragment) {
                    ((BaseNativeFragment) fragment).requestLocation(true);
                }
                if (FirebaseAnalyticsManager.instance == null) {
                    // Passed these two messages when createInstance has not run; the null check
                    // below still guards the log call.
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }
                FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager != null) {
                    firebaseAnalyticsManager.logItemSelect("GET-POSITION-ERROR-RETRY");
                    return;
                }
                return;
            default:
                RetryDialogFragment retryDialogFragment = (RetryDialogFragment) this.dialogFragment;
                Intrinsics.checkNotNullParameter(retryDialogFragment, "this$0");
                // The callback is optional: with no listener set, the retry itself is skipped but
                // the event is still logged.
                RetryDialogFragment.RetryCallback callback = retryDialogFragment.listener;
                EnvConfig.ErrorCode retryType = retryDialogFragment.retryType;
                if (callback != null) {
                    callback.onRetry(retryType);
                }
                if (FirebaseAnalyticsManager.instance == null) {
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }
                FirebaseAnalyticsManager firebaseAnalyticsManager2 = FirebaseAnalyticsManager.instance;
                // The event name follows the retry type's ordinal: 0 logs CONNECT-ERROR-RETRY, 1
                // logs SERVER-REQUEST-ERROR-RETRY, and any other ordinal logs nothing. A null
                // retryType would throw here, after the callback has already run.
                int ordinal = retryType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 && firebaseAnalyticsManager2 != null) {
                        firebaseAnalyticsManager2.logItemSelect("SERVER-REQUEST-ERROR-RETRY");
                        return;
                    }
                    return;
                } else if (firebaseAnalyticsManager2 != null) {
                    firebaseAnalyticsManager2.logItemSelect("CONNECT-ERROR-RETRY");
                    return;
                } else {
                    return;
                }
        }
    }
}
