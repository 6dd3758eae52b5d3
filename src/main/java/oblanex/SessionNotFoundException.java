package oblanex;

/** Thrown by AssetPackDownloader for a session it does not know. */
public final class SessionNotFoundException extends RuntimeException {
    public SessionNotFoundException(String message) {
        super(message);
    }
}
