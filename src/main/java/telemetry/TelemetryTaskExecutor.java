package telemetry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** ML Kit's task executor: runs the telemetry version lookups (in place, on TelemetryExecutor). */
public final class TelemetryTaskExecutor {
    private static final TelemetryTaskExecutor INSTANCE = new TelemetryTaskExecutor();

    public static TelemetryTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static <T> Task<T> scheduleCallable(Callable<T> callable) {
        return Tasks.call(TelemetryExecutor.INSTANCE, callable);
    }
}
