/*
 * Receives asset-pack session-update broadcasts. The base registry is set up with the
 * session-update action filter and the context, and each received intent's extras bundle is passed
 * to notifyListeners. The downloader, loop, sources, progress map and task are only stored by this
 * class.
 */
package oblanex;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.receiver.ReceiverRegistry;
import common.PlayCoreLogger;
import common.Source;

/** Receiver of the asset-pack session updates, registered while packs are kept alive or listened to. */
public final class KeepAliveController extends ReceiverRegistry<Bundle> {
    public static final PlayCoreLogger LOG = new PlayCoreLogger("KeepAliveController");
    public final AssetPackDownloader downloader;
    public final ExtractionLoop extractionLoop;
    public final Source stateSource;
    public final ProgressMap progressMap;
    public final ExtractionTask extractionTask;
    public final Source extractorSource;
    public final Source checkerSource;

    public KeepAliveController(Context context, AssetPackDownloader downloader, ExtractionLoop extractionLoop, Source stateSource,
                               ProgressMap progressMap, ExtractionTask extractionTask, Source extractorSource, Source checkerSource) {
        super(LOG, new IntentFilter("com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE"), context);
        this.downloader = downloader;
        this.extractionLoop = extractionLoop;
        this.stateSource = stateSource;
        this.progressMap = progressMap;
        this.extractionTask = extractionTask;
        this.extractorSource = extractorSource;
        this.checkerSource = checkerSource;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras returns null for an intent without extras, and that null is handed on to the
        // listeners as is.
        notifyListeners(intent.getExtras());
    }
}
