/*
 * UnregistrationBase carrying the RegistrationBuilder whose unregisterCall ListenerUnregisterCall
 * runs; the key goes to the base constructor.
 */
package app.client.api;

public final class UnregisterListenerImpl extends UnregistrationBase {
    public final RegistrationBuilder unregisterMethod;

    public UnregisterListenerImpl(RegistrationBuilder handlers, ListenerHolder.ListenerKey<?> key) {
        super(key);
        unregisterMethod = handlers;
    }
}
