/*
 * Logs a failed location task and resumes the waiting coroutine with false, so to the caller a
 * failure reads the same as an unusable location.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import util.Logger;

public final class LocationFailureListener implements OnFailureListener {
    public final Continuation<Boolean> resultSink;

    public LocationFailureListener(Continuation<Boolean> continuation) {
        this.resultSink = continuation;
    }

    @Override
    public void onFailure(Exception exc) {
        Logger.error("addOnFailureListener : ", exc);
        this.resultSink.resumeWith(Boolean.FALSE);
    }
}
