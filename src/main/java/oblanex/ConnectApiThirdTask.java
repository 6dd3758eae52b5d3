package oblanex;

/** Thrown by AssetPackDownloader for a session it does not know. */
public final class ConnectApiThirdTask extends RuntimeException {
    public ConnectApiThirdTask(String message) {
        super(message);
    }
}
