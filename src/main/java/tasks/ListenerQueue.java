package tasks;

import java.util.ArrayDeque;

import playtasks.ListenerEntry;
import playtasks.PlayTask;

/** The listeners of a PlayTask; flush hands the completed task to each waiting one, once. */
public final class ListenerQueue {
    public final Object lock = new Object();
    public ArrayDeque<ListenerEntry> pending;

    public void flush(PlayTask task) {
        while (true) {
            ListenerEntry entry;
            synchronized (lock) {
                if (pending == null || (entry = pending.poll()) == null) {
                    return;
                }
            }
            entry.deliver(task);
        }
    }
}
