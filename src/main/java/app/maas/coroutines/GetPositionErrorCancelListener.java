package app.maas.coroutines;

import android.content.DialogInterface;

import androidx.fragment.app.ErrorLogger;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

/**
 * Only logs the cancel tap; does nothing if analytics was never created, beyond the error log.
 */
public final class GetPositionErrorCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (FirebaseAnalyticsManager.instance == null) {
            ErrorLogger.log("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
        }
        FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
        if (firebaseAnalyticsManager == null) {
            return;
        }
        firebaseAnalyticsManager.logItemSelect("GET-POSITION-ERROR-CANCEL");
    }
}
