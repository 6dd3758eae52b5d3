package app.client.api;

/**
 * A runnable that doesn't do anything.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * Shared stateless instance; RegistrationHolder uses it instead of allocating.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {}
}
