package app.registry;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.client.api.PendingResultsManager;
import di.ValueProvider;

/**
 * One class for several small callbacks (kind): 0 drops a finished task from its manager's pending tasks,
 * 1 provides a value from two earlier providers, 2 holds a started session.
 */
public final class MergedCallbacks implements ValueProvider, OnCompleteListener<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public MergedCallbacks(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public MergedCallbacks(ValueProvider first, ValueProvider second) {
        this(first, second, 1);
    }

    public MergedCallbacks(Object session) {
        this(session, null, 2);
    }

    @Override
    public Object get() {
        return kind == 1 ? new Object[] {((ValueProvider) first).get(), ((ValueProvider) second).get()} : first;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (kind == 0) {
            ((PendingResultsManager) first).pendingTasks.remove(second);
        }
    }
}
