/*
 * Keeps one broadcast receiver registered while the registry is active or has listeners, and
 * unregisters it once neither is true. Registration only changes when updateRegistration runs, so
 * callers run it after changing either condition. notifyListeners calls onStateChanged on each
 * listener present at the time of the call.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Iterator;

import common.PlayCoreLogger;

public abstract class ReceiverRegistry<StateT> {
    public final PlayCoreLogger logger;
    public final IntentFilter filter;
    public final HashSet listeners = new HashSet<>();
    public final Context context;
    @Nullable
    public RegistrationReceiver receiver = null;
    public volatile boolean active = false;

    public ReceiverRegistry(PlayCoreLogger logger, IntentFilter filter, Context context) {
        this.logger = logger;
        this.filter = filter;

        final Context context2 = context;
        // The receiver is registered on the application context, or on the given context when
        // getApplicationContext returns null.
        Context applicationContext = context2.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context2;
        }
        this.context = applicationContext;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final void updateRegistration() {
        // the receiver stays registered while active or while anyone listens
        if ((this.active || !this.listeners.isEmpty()) && this.receiver == null) {
            this.receiver = new RegistrationReceiver(this);
            this.context.registerReceiver(this.receiver, this.filter);
        }

        // The field is cleared after unregistering, so a later call can register a new receiver.
        if (!active && listeners.isEmpty()) {
            if (this.receiver != null) {
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        }
    }

    public final synchronized void notifyListeners(StateT state) {
        // The loop runs over a copy, so a callback can add or remove listeners without a
        // ConcurrentModificationException.
        Iterator iterator = (new HashSet(this.listeners)).iterator();
        while (iterator.hasNext()) {
            final StateListener listener = (StateListener) iterator.next();
            listener.onStateChanged();
        }
    }
}
