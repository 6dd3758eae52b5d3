/*
 * Turns foreground-state changes into message 1 on ApiCallManager's handler, with the boolean as
 * the message object, so the change is handled on that handler's looper thread.
 */
package app.client.api;

import android.os.Handler;

public final class ForegroundStateListener implements ForegroundStateTracker.StateCallback {

    public final ApiCallManager manager;

    public ForegroundStateListener(ApiCallManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean inForeground) {
        ApiCallManager manager = this.manager;
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(1, inForeground));
    }
}
