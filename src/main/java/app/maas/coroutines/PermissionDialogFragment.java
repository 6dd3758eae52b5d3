/*
 * Builds a location or camera permission AlertDialog, chosen by permissionType, and wires its
 * buttons to PermissionDialogClickListener with indices 0 and 1 for location or 2 and 3 for
 * camera. The no-argument and single-int constructors both end with permissionType 1, so only the
 * two-argument constructor can produce the camera dialog. Code showing the dialog can set listener
 * to be told about settings and cancel presses.
 */
package app.maas.coroutines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionDialogFragment extends DialogFragment {

    public final int permissionType;
    public static final int defaultType = 0;
    /**
     * The click listeners read this when a button is pressed; if it is left null, the presses
     * notify nobody.
     */
    public PermissionDialogFragment.OnSettingsActionListener listener;

    public PermissionDialogFragment() {
        this(0);
    }

    public PermissionDialogFragment(int type) {
        //引数に関わらず既定の種別(1)を使う
        this(1, null);
    }

    /**
     * This is the only constructor that stores its argument: 1 gives the location dialog, 2 the
     * camera dialog, and any other value a dialog with no title, message or buttons.
     */
    public PermissionDialogFragment(int type, DefaultConstructorMarker marker) {
        androidx.fragment.app.t0_2.m(type, "permissionType");
        this.permissionType = type;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Example: permissionType 1 gives typeIndex 0 and the location dialog, which also logs
            // a screen view; 2 gives typeIndex 1 and the camera dialog, whose negative button
            // reuses the location negative label.
            int typeIndex = permissionType - 1;

            if (typeIndex != 0) {
                if (typeIndex == 1) {
                    builder
                            .setTitle(R.string.camera_permission_title)
                            .setMessage
                                    (R.string.camera_permission_message)
                            .setPositiveButton
                                    (R.string.camera_permission_positive, new PermissionDialogClickListener(this, 2))
                            .setNegativeButton
                                    (R.string.location_permission_negative, new PermissionDialogClickListener(this, 3));
                }
            } else {
                if (FirebaseAnalyticsManager.instance == null) {
                    androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance",
                            "FirebaseAnalyticsManager is null");
                }

                FirebaseAnalyticsManager firebaseAnalyticsManager3 = FirebaseAnalyticsManager.instance;
                if (firebaseAnalyticsManager3 != null) {
                    firebaseAnalyticsManager3.logScreenView("MAAS-COMMON-POSITION-SETTING-DIALOG");
                }

                builder
                        .setTitle(R.string.location_permission_title)
                        .setMessage
                                (R.string.location_permission_message)
                        .setPositiveButton(R.string.location_permission_positive, new PermissionDialogClickListener(this, 0))
                        .setNegativeButton
                                (R.string.location_permission_negative,
                                        new PermissionDialogClickListener(this, 1));
            }

            dialog = builder.create();
        }

        // A null activity leaves dialog null, and this is raised as an IllegalStateException
        // instead of returning no dialog.
        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        } else {
            return dialog;
        }
    }

    public interface OnSettingsActionListener {
        void onAction();
    }
}
