/*
 * Registers a listener as a task-based call with method key 3. doExecute runs the registration's
 * register RemoteCall with the client and task source. It then stores the holder in the
 * connection's registrations map under the listener's key, where ListenerUnregisterCall later
 * finds it. Required features and auto-resolve come from the registration, and trackPending
 * records nothing.
 */
package app.client.api;

import api.core.Api;
import com.google.android.gms.common.Feature;
import tasks.TaskSource;

public final class ListenerRegisterCall extends TaskApiCall {

    public final RegistrationHolder registration;

    public ListenerRegisterCall(RegistrationHolder registration, TaskSource completionSource) {
        super(3, completionSource);
        this.registration = registration;
    }

    @Override
    public final void trackPending(PendingResultsManager manager, boolean clientAtLeastP) {
    }

    @Override
    public final boolean allowsAutoResolve(ClientConnection connection) {
        return registration.registration.autoResolve;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection connection) {
        return registration.registration.features;
    }

    @Override
    public final void doExecute(ClientConnection connection) {
        ListenerRegistration registrationBase = registration.registration;
        Api.Client baseClient = connection.client;
        // The registration must be a RegisterMethod; any other subclass fails the cast and ends up
        // in onException.
        TaskSource task = this.completionSource;
        ((RegisterMethod) registrationBase).registerMethod.registerCall.accept(baseClient, task);

        ListenerHolder.ListenerKey key = registration.registration.listenerHolder.key;
        // The key is read after the remote call; a holder whose key was cleared by an unregister
        // is not stored.
        if (key != null) {
            // Storing happens only after the remote call returns, so a call that throws leaves no
            // entry behind.
            connection.registrations.put(key, registration);
        }
    }
}
