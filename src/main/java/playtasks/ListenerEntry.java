package playtasks;

/** A listener waiting in a task's ListenerQueue. */
public interface ListenerEntry {
    void deliver(PlayTask task);
}
