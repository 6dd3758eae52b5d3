/*
 * Mutable settings for a listener registration; enabled defaults to true.
 */
package app.client.api;

public final class RegistrationBuilder<A, L> {
    public ListenerHolder listenerHolder;
    public RemoteCall registerCall;
    public RemoteCall unregisterCall;
    public int methodId;
    public boolean enabled = true;
}
