package firebase;

/** Firebase Messaging's client event, encoded by MessagingClientEventEncoder. */
public final class MessagingClientEvent {
}
