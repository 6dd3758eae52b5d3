/*
 * Applies one change to the downloader's session map. run requires the session id to exist
 * already, then either replaces its status or removes the entry. AssetPackDownloader.execute runs
 * it under the downloader's lock.
 */
package oblanex;

/** A change to one download session: a new status, or (without one) its removal. */
public final class SessionAction {
    public final AssetPackDownloader downloader;
    public final int sessionId;
    public final int status;
    public final boolean remove;

    public SessionAction(AssetPackDownloader downloader, int sessionId, int status) {
        this.downloader = downloader;
        this.sessionId = sessionId;
        this.status = status;
        this.remove = false;
    }

    public SessionAction(AssetPackDownloader downloader, int sessionId) {
        this.downloader = downloader;
        this.sessionId = sessionId;
        this.status = 0;
        this.remove = true;
    }

    void run() {
        // A missing id throws SessionNotFoundException before anything changes. So put never adds
        // a new session, and removing an unknown id fails instead of doing nothing.
        if (!downloader.sessions.containsKey(sessionId)) {
            throw new SessionNotFoundException("Session " + sessionId + " not found");
        }
        if (remove) {
            downloader.sessions.remove(sessionId);
        } else {
            downloader.sessions.put(sessionId, status);
        }
    }
}
