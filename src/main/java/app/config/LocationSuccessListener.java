package app.config;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class LocationSuccessListener<TResult> implements OnSuccessListener {
    public final Continuation<Boolean> resultSink;

    public LocationSuccessListener(SafeContinuation continuation) {
        this.resultSink = continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        m4.h_2 settingsStates = ((m4.g_2) ((m4.f_2) obj).a).n;
        // If the response has no settings states, the continuation is never resumed and the
        // awaiting coroutine stays suspended.
        if (settingsStates != null) {
            Boolean result = settingsStates.m;
            // The value is passed on as it is, so a null flag reaches the continuation as null.
            this.resultSink.resumeWith(result);
        }
    }
}
