package l8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** ML Kit's task executor (shrunk name): runs the telemetry version lookups (in place, on l8.q_2). */
public final class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public static Object b;

    public static g_2 a() {
        return INSTANCE;
    }

    public static <T> Task<T> b(Callable<T> callable) {
        return Tasks.call(q_2.INSTANCE, callable);
    }
}
