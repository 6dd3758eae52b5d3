/*
 * Handles the buttons of the permission dialog by index: 0 and 2 open the system app-details
 * settings screen, while 0, 1 and any other index notify the owner's OnSettingsActionListener.
 * Indices 0 and 1 are the location dialog's buttons and 2 and 3 the camera dialog's, as wired by
 * PermissionDialogFragment. Each branch ends by logging one item-selection event through the
 * shared FirebaseAnalyticsManager instance.
 */
package app.maas.coroutines;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * DialogInterface.OnClickListener実装クラス
     *
     * @property owner 呼び出し元クラス
     */

    public final int index;
    /**
     * The owner supplies the context for startActivity and holds the listener; when that listener
     * is null, no callback is made.
     */
    public final PermissionDialogFragment owner;

    public PermissionDialogClickListener(PermissionDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (index) {
            case 0: {
                //位置情報設定画面へ
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The intent targets this app's own package through a "package:" URI, so the user
                // lands on its details page, where its permissions can be changed.
                this.owner.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.galtezo.maas.emetro.app")));
                PermissionDialogFragment.OnSettingsActionListener listener = this.owner.listener;

                if (listener != null) {
                    listener.onAction();
                }

                // When no analytics instance exists, t0_2.n is called with the two messages; the
                // event is logged only if instance is non-null at the read that follows.
                if (FirebaseAnalyticsManager.instance == null) {
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance",
                            "FirebaseAnalyticsManager is null");
                }

                FirebaseAnalyticsManager firebaseAnalyticsManager2 = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager2 != null) {
                    firebaseAnalyticsManager2.logItemSelect("POSITION-SETTING-SET");
                }
            } break;
            case 1: {
                //位置情報キャンセル
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                PermissionDialogFragment.OnSettingsActionListener listener2 = this.owner.listener;
                if (listener2 != null) {
                    listener2.onAction();
                }
                if (FirebaseAnalyticsManager.instance == null) {
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance",
                            "FirebaseAnalyticsManager is null");
                }

                FirebaseAnalyticsManager firebaseAnalyticsManager4 = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager4 != null) {
                    firebaseAnalyticsManager4.logItemSelect("POSITION-SETTING-CANCEL");
                }
            } break;
            case 2: {
                //カメラ設定画面へ
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Unlike index 0, opening the camera settings does not notify the listener.
                this.owner.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.galtezo.maas.emetro.app")));
                if (FirebaseAnalyticsManager.instance == null) {
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance",
                            "FirebaseAnalyticsManager is null");
                }
                FirebaseAnalyticsManager firebaseAnalyticsManager6 = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager6 != null) {
                    firebaseAnalyticsManager6.logItemSelect("CAMERA-SETTING-SET");
                }
            } break;
            // Every index other than 0, 1 and 2 lands here, including 3, the camera dialog's
            // negative button.
            default: {
                //カメラキャンセル
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                PermissionDialogFragment.OnSettingsActionListener listener3 = this.owner.listener;
                if (listener3 != null) {
                    listener3.onAction();
                }
                if (FirebaseAnalyticsManager.instance == null) {
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance",
                            "FirebaseAnalyticsManager is null");
                }
                FirebaseAnalyticsManager firebaseAnalyticsManager8 = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager8 != null) {
                    firebaseAnalyticsManager8.logItemSelect("CAMERA-SETTING-CANCEL");
                }
            } break;
        }
    }
}
