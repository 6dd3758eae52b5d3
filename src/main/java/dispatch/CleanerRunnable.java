package dispatch;

import app.client.api.ListenerHolder;

/**
 * Posted by ListenerHolder.notifyListeners (type 2): hands the holder's current listener to the notifier.
 * Type 29 is the loop of CleanerFactory's "MlKitCleaner" thread: it drops each enqueued reference from the set.
 */
public final class CleanerRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public CleanerRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (type == 29) {
            java.util.Set references = (java.util.Set) argument;
            while (!references.isEmpty()) {
                try {
                    references.remove(((java.lang.ref.ReferenceQueue) target).remove());
                } catch (InterruptedException ignored) {
                }
            }
            return;
        }
        ListenerHolder holder = (ListenerHolder) target;
        ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) argument;
        Object listener = holder.listener;
        if (listener == null) {
            notifier.onNotifyFailure();
            return;
        }
        try {
            notifier.onNotify(listener);
        } catch (RuntimeException e) {
            notifier.onNotifyFailure();
            throw e;
        }
    }
}
