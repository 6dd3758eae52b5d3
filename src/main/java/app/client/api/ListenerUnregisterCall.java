/*
 * Undoes a listener registration as a task-based call with method key 4, finding it by key in the
 * connection's registrations map. Features and auto-resolve come from the stored registration and
 * fall back to null and false when the key is absent. doExecute removes the entry, runs the
 * unregister RemoteCall with the task source, and clears the holder's listener and key. With no
 * entry, it completes the task with false.
 */
package app.client.api;

import com.google.android.gms.common.Feature;
import tasks.TaskSource;

import java.util.Map;

public final class ListenerUnregisterCall extends TaskApiCall {

    public final ListenerHolder.ListenerKey listenerKey;

    public ListenerUnregisterCall(ListenerHolder.ListenerKey listenerKey, TaskSource completionSource) {
        super(4, completionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void trackPending(PendingResultsManager manager, boolean clientAtLeastP) {
    }

    @Override
    public final boolean allowsAutoResolve(ClientConnection connection) {
        RegistrationHolder holder = (RegistrationHolder) connection.registrations.get(listenerKey);
        // An unknown key never allows auto-resolve.
        return holder != null && holder.registration.autoResolve;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection connection) {
        RegistrationHolder holder = (RegistrationHolder) connection.registrations.get(listenerKey);
        if (holder == null) {
            // Null means no feature check, so an unknown key is not held back by features.
            return null;
        } else {
            return holder.registration.features;
        }
    }

    @Override
    public final void doExecute(ClientConnection connection) {
        Map map = connection.registrations;
        // The entry is removed before the remote call, so a call that throws still leaves the
        // listener unregistered in the map.
        RegistrationHolder info = (RegistrationHolder) map.remove(listenerKey);
        TaskSource task = this.completionSource;
        if (info != null) {
            ((UnregisterListenerImpl) info.unregistration).unregisterMethod
                            .unregisterCall.accept(connection.client, task);

            ListenerHolder listenerHolder = info.registration.listenerHolder;
            // Clearing the key stops a later ListenerRegisterCall on this holder from storing it
            // again.
            listenerHolder.listener = null;
            listenerHolder.key = null;
            return;
        }

        // An unknown key is not an error: the task succeeds with false.
        task.setResult(Boolean.valueOf(false));
    }
}
