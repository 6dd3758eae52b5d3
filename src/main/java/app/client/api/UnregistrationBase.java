package app.client.api;

/**
 * Base class for unregister strategies used in unregisterListener-style calls.
 */
public abstract class UnregistrationBase<A, L> {
    /**
     * The key argument is not stored.
     */
    @SuppressWarnings("UnusedVariable")
    public UnregistrationBase(final ListenerHolder.ListenerKey<L> listenerKey) {
        // no-op
    }
}
