/*
 * Delivers a completed PlayTask's result to one success listener, posting the call on the given
 * executor.
 */
package playtasks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/** Gives a successful task's result to its listener on the executor. */
public final class SuccessListenerEntry<T> implements ListenerEntry {
    private final Executor executor;
    private final OnSuccessListener<? super T> listener;

    public SuccessListenerEntry(Executor executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deliver(PlayTask task) {
        Object result;
        // Under the task's lock, a stored exception means failure, so nothing is posted; otherwise
        // the result, even null, is delivered after an unchecked cast to T.
        synchronized (task.lock) {
            if (task.exception != null) {
                return;
            }
            result = task.result;
        }
        executor.execute(() -> listener.onSuccess((T) result));
    }
}
