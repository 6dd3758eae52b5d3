/*
 * Pairs a registration with its unregistration as one entry in a connection's registrations map;
 * noOpCallback always holds the shared NoOpRunnable.
 */
package app.client.api;

public final class RegistrationHolder {
    public final ListenerRegistration registration;
    public final UnregistrationBase unregistration;
    public final Runnable noOpCallback;

    public RegistrationHolder(
            ListenerRegistration registration, UnregistrationBase unregistration) {
        Runnable noOpCallback = NoOpRunnable.INSTANCE;
        this.registration = registration;
        this.unregistration = unregistration;
        this.noOpCallback = noOpCallback;
    }
}
