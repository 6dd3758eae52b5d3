package h4;

import java.util.concurrent.Callable;

/**
 * Telemetry task (shrunk name) reading the local version from ML Kit's shared preferences
 * (l8.l_2), which keep none in this app: the result is null.
 */
public final class y_2 implements Callable<Object> {
    public final Object a;
    public final int b;

    public y_2(Object registry, int kind) {
        this.a = registry;
        this.b = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
