/*
 * Shows a non-cancelable alert asking the user to log in. Its positive and negative buttons report
 * to the listener through NotLoginDialogClickListener with kinds 0 and 1.
 */
package app.maas.coroutines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.galtezo.maas.emetro.app.R;

public final class NotLoginDialogFragment extends DialogFragment {
    /**
     * This may stay null, in which case the button handlers skip the callback and only log.
     */
    public NotLoginDialogCallback listener;

    public interface NotLoginDialogCallback {
        void onPositive();
        void onNegative();
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.not_login_dialog_message).setPositiveButton(R.string.not_login_dialog_positive, new NotLoginDialogClickListener(this, 0)).setNegativeButton(R.string.not_login_dialog_negative, new NotLoginDialogClickListener(this, 1));
            // With setCancelable(false), the back key and touches outside do not dismiss the
            // dialog, so it closes only through one of its buttons.
            setCancelable(false);
            dialog = builder.create();
        } else {
            dialog = null;
        }
        if (dialog != null) {
            return dialog;
        }
        throw new IllegalStateException("Activity cannot be null");
    }
}
