/*
 * Turns the outcome of an app update info task into one Function1 callback with a Boolean. Success
 * reports whether an update is available, and failure reports false.
 */
package app.ui.actions;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ResultListenerAdapter implements OnSuccessListener, OnFailureListener {
    public final Function1 listener;

    public ResultListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast expects an AppUpdateInfo result, and any other type throws ClassCastException
        // before the listener runs.
        AppUpdateInfo data = (AppUpdateInfo) result;
        Function1 listener = this.listener;
        // True only when an update is available; every other status gives false.
        listener.invoke(data.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * データ取得ができなかった場合
     *
     * @param exception 発生した例外
     */
    @Override
    public final void onFailure(
            final Exception exception
    ) {
        final Function1 listener = this.listener;
        // The exception is not passed on, so the listener sees a failure the same way as having no
        // update.
        listener.invoke(Boolean.FALSE);
    }
}
