package telemetry;

import java.util.concurrent.Callable;

/**
 * Telemetry task reading the local version from ML Kit's shared preferences, which keep none in
 * this app: the result is null.
 */
public final class LocalVersionTask implements Callable<Object> {
    public final Object registry;
    public final int kind;

    public LocalVersionTask(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
