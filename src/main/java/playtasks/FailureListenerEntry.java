/*
 * Delivers a completed PlayTask's exception to one failure listener, posting the call on the given
 * executor.
 */
package playtasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/** Gives a failed task's exception to its listener on the executor. */
public final class FailureListenerEntry<T> implements ListenerEntry {
    private final Executor executor;
    private final OnFailureListener listener;

    public FailureListenerEntry(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void deliver(PlayTask task) {
        Exception exception;
        // Reading under the task's lock pairs with setException; when no exception was stored,
        // nothing is posted.
        synchronized (task.lock) {
            exception = task.exception;
        }
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
    }
}
