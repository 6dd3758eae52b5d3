package telemetry;

import java.util.concurrent.Executor;

/** ML Kit's executor for telemetry work: runs the task in place. */
public enum TelemetryExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
