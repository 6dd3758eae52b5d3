package firebase;

/** Firebase Messaging's client event, encoded by a8.u_2.a. */
public final class MessagingClientEvent {
}
