/*
 * Logs a GET-POSITION-ERROR-CANCEL item selection when the dialog button it is attached to is
 * pressed, and does nothing else.
 */
package app.maas.coroutines;

import android.content.DialogInterface;

import androidx.fragment.app.t0_2;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

public final class GetPositionErrorCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // If the shared analytics instance was never created, the helper call runs first, and the
        // null check below then skips logging.
        if (FirebaseAnalyticsManager.instance == null) {
            t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
        }
        FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
        if (firebaseAnalyticsManager == null) {
            return;
        }
        firebaseAnalyticsManager.logItemSelect("GET-POSITION-ERROR-CANCEL");
    }
}
