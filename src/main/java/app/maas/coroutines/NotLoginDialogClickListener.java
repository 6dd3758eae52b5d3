/*
 * Handles the two buttons of the not-logged-in dialog. Kind 0 calls the owner's onPositive
 * callback and logs NOT-LOGIN-DIALOG-LOGIN. Any other kind calls onNegative and logs
 * NOT-LOGIN-DIALOG-BACK. The callback runs before logging and is skipped when the owner has no
 * listener; logging is skipped when the shared analytics instance is null.
 */
package app.maas.coroutines;

import android.content.DialogInterface;

import androidx.fragment.app.t0_2;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

public final class NotLoginDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The dialog fragment passes 0 for the positive button and 1 for the negative one. Any
     * non-zero value takes the negative path.
     */
    public final int kind;
    public final NotLoginDialogFragment owner;
    public NotLoginDialogClickListener(NotLoginDialogFragment notLoginDialogFragment, int i) {
        this.kind = i;
        this.owner = notLoginDialogFragment;
    }
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FirebaseAnalyticsManager firebaseAnalyticsManager;
        FirebaseAnalyticsManager firebaseAnalyticsManager2;
        int kind = this.kind;
        NotLoginDialogFragment owner = this.owner;
        switch (kind) {
            case 0:
                // The listener is read at click time, so a listener set after the dialog was built
                // is still called.
                NotLoginDialogFragment.NotLoginDialogCallback positiveCallback = owner.listener;
                if (positiveCallback != null) {
                    positiveCallback.onPositive();
                }
                // If the analytics instance was never created, the helper call runs and the null
                // check below then skips the log.
                if (FirebaseAnalyticsManager.instance == null) {
                    t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }
                firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager != null) {
                    firebaseAnalyticsManager.logItemSelect("NOT-LOGIN-DIALOG-LOGIN");
                }
                return;
            default:
                NotLoginDialogFragment.NotLoginDialogCallback negativeCallback = owner.listener;
                if (negativeCallback != null) {
                    negativeCallback.onNegative();
                }
                if (FirebaseAnalyticsManager.instance == null) {
                    t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }
                firebaseAnalyticsManager2 = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager2 != null) {
                    firebaseAnalyticsManager2.logItemSelect("NOT-LOGIN-DIALOG-BACK");
                }
                return;
        }
    }
}
