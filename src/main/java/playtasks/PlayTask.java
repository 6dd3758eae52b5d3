package playtasks;

import tasks.ListenerQueue;

/** A task of the asset-pack client: completes with a result or an exception, then hands it to its listener entries. */
public final class PlayTask {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        synchronized (lock) {
            this.result = result;
            this.complete = true;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            this.exception = exception;
            this.complete = true;
        }
        listenerQueue.flush(this);
    }
}
