/*
 * Holds the collaborators used for pack extraction (downloader session, state provider, request,
 * chunk transferrer, notifier, cleaner, verifier and coordinator) along with a running flag.
 * reportError turns an error code into two SessionAction submissions on the session. A
 * SessionNotFoundException from either is logged rather than thrown.
 */
package oblanex;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractionLoop {
    public static final common.PlayCoreLogger LOG = new common.PlayCoreLogger("ExtractorLooper");
    public final AssetPackDownloader session;
    public final common.Source<AssetPackStateStore> stateProvider;
    public final AssetPackRequest extractor;
    public final ChunkTransferrer chunkTransferrer;
    public final AssetPackNotifier notifier;
    public final AssetPackCleaner cleaner;
    public final AssetPackVerifier verifier;
    public final AssetPackCoordinator errorHandler;
    /**
     * Starts false and can be shared safely across threads because it is atomic.
     */
    public final AtomicBoolean running;

    public ExtractionLoop(AssetPackDownloader session, common.Source<AssetPackStateStore> stateProvider, AssetPackRequest extractor,
                          ChunkTransferrer chunkTransferrer, AssetPackNotifier notifier, AssetPackCleaner cleaner,
                          AssetPackVerifier verifier, AssetPackCoordinator errorHandler) {
        this.session = session;
        this.stateProvider = stateProvider;
        this.extractor = extractor;
        this.chunkTransferrer = chunkTransferrer;
        this.notifier = notifier;
        this.cleaner = cleaner;
        this.verifier = verifier;
        this.errorHandler = errorHandler;
        this.running = new AtomicBoolean(false);
    }

    public final void reportError(int code, Exception e) {
        AssetPackDownloader session = this.session;
        try {
            // Both actions share one try block, so if the first throws SessionNotFoundException
            // the second is skipped. Only the first passes the extra 0 argument.
            session.execute(new SessionAction(session, code, 0));
            session.execute(new SessionAction(session, code));
        } catch (SessionNotFoundException exception) {
            String message = exception.getMessage();
            Object[] args = {message};
            // The exception is logged at level 6 and never propagated, so reportError returns
            // normally even when the session is missing.
            LOG.log(6, "Error during error handling: %s", args);
        }
    }
}
