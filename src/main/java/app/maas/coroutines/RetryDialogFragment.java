/*
 * Builds a non-cancelable alert dialog that shows message and one positive button labelled
 * positiveText. The button's click goes to DialogClickListener type 1, which calls
 * listener.onRetry with retryType and logs the retry.
 */
package app.maas.coroutines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.config.EnvConfig;

public final class RetryDialogFragment extends DialogFragment {
    public final String message;
    public final String positiveText;
    public final EnvConfig.ErrorCode retryType;
    /**
     * Set by the owner after construction; if it is left null, a click still dismisses the dialog
     * and logs, but retries nothing.
     */
    public RetryCallback listener;

    public RetryDialogFragment(String str, String str2, EnvConfig.ErrorCode errorCode) {
        this.message = str;
        this.positiveText = str2;
        this.retryType = errorCode;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog alertDialog = null;
        AlertDialog.Builder builder = activity != null ? new AlertDialog.Builder(activity) : null;
        if (builder != null) {
            builder.setMessage(this.message).setPositiveButton(this.positiveText, new DialogClickListener(this, 1));
            // Called on the fragment rather than the builder, so back presses and outside taps do
            // not dismiss the dialog.
            setCancelable(false);
            alertDialog = builder.create();
        }
        if (alertDialog != null) {
            return alertDialog;
        }
        // Thrown when the fragment has no activity, since no builder can be made without one.
        throw new IllegalStateException("Activity cannot be null");
    }

    public interface RetryCallback {
        void onRetry(EnvConfig.ErrorCode errorCode);
    }
}
