package app.client.api;

import android.os.Looper;

import dispatch.CleanerRunnable;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Holds a listener with its identity key. Notifications run on the given looper through a
 * HandlerExecutor.
 */
public final class ListenerHolder<L> {

    public final Executor executor;
    /**
     * These fields are volatile because unregistration nulls both, and readers on other threads
     * must see that.
     */
    public volatile L listener;
    public volatile ListenerKey<L> key;

    public ListenerHolder(Looper looper, L listener, String listenerKey) {
        executor = new HandlerExecutor(looper);
        this.listener = listener;
        // The tag must be non-empty; the check runs before the key is built.
        Preconditions.checkNotEmpty(listenerKey);
        key = new ListenerKey<>(listener, listenerKey);
    }

    public final void notifyListeners(Notifier<? super L> notifier) {
        // Delivery is asynchronous: this returns once the runnable is posted, before the notifier
        // runs.
        CleanerRunnable runnable = new CleanerRunnable(2, this, notifier);
        executor.execute(runnable);
    }

    public interface Notifier<L> {
        void onNotify(L listener);

        void onNotifyFailure();
    }

    /**
     * Key used to uniquely identify listeners registered inside this helper. To uniquely identify a
     * listener, we also need a listener-supplied tag.
     *
     * <p>Note that we use the unique identity of the listener (not the equals comparator) to hold on
     * to listeners.
     */
    public static final class ListenerKey<L> {
        public final L listenerObject;
        public final String tag;

        /**
         * Creates a {@code ListenerKey} using a listener and a given tag. The unique identity of the
         * listener is used for equals/hashcode.
         */
        public ListenerKey(L listener, String tag) {
            this.listenerObject = listener;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }

            ListenerKey other = (ListenerKey) o;
            // The listener is compared by reference and the tag by value. A null tag would throw
            // here.
            return listenerObject == other.listenerObject && tag.equals(other.tag);
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash so it stays consistent with the reference comparison in
            // equals.
            return 31 * System.identityHashCode(listenerObject) + tag.hashCode();
        }
    }
}
