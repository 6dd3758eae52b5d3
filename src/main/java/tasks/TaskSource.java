package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A Play services task completion source whose task the callers read as a field. */
public class TaskSource extends TaskCompletionSource<Object> {
    public final Task<Object> task = getTask();
}
