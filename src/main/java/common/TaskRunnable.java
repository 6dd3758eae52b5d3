package common;

/** A call on the asset-pack service: run() calls execute() and fails the source's task if it throws. */
public abstract class TaskRunnable implements Runnable {
    private final task.AssetPackListener<?> source;

    public TaskRunnable(task.AssetPackListener<?> source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}
