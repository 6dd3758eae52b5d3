package app.client.api;

/** Tracks whether the app is in the foreground; callbacks hear of each change. */
public final class ForegroundStateTracker {

    public interface StateCallback {
        void onStateChanged(boolean inForeground);
    }
}
