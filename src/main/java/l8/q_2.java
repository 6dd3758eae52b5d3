package l8;

import java.util.concurrent.Executor;

/** ML Kit's executor for telemetry work (shrunk name): runs the task in place. */
public enum q_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
